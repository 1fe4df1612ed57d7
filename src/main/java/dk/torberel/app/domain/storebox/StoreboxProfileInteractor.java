package dk.torberel.app.domain.storebox;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface StoreboxProfileInteractor {
}
