package dk.torberel.app.storage;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SecureStorage {
}
