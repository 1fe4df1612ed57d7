package dk.torberel.app.keychain.managers;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EKeyManager {
}
