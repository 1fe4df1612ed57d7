package dk.torberel.app.keychain.interactors.user;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface AccountStoreInteractor {
}
