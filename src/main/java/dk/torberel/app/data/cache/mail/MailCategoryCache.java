package dk.torberel.app.data.cache.mail;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MailCategoryCache {
}
