package dk.torberel.app.network.rest.stores;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface CacheDataStore {
}
