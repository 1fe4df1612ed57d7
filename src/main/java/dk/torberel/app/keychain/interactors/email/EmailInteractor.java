package dk.torberel.app.keychain.interactors.email;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EmailInteractor {
}
