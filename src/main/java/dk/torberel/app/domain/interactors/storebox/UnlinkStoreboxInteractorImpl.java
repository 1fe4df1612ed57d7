package dk.torberel.app.domain.interactors.storebox;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface UnlinkStoreboxInteractorImpl {
}
