package dk.torberel.app.storage.local;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface LocalStore {
}
