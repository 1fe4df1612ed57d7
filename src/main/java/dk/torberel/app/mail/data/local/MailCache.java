package dk.torberel.app.mail.data.local;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MailCache {
}
