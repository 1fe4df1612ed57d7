package dk.torberel.app.storage.stores;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MailCategoryStore {
}
