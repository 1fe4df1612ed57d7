package dk.torberel.app.keychain.interactors.login;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface DataProviderInteractorImpl {
}
