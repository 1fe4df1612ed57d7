package dk.torberel.app.mail.data.source;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MessageDataSource {
}
