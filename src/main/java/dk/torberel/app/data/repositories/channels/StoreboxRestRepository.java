package dk.torberel.app.data.repositories.channels;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface StoreboxRestRepository {
}
