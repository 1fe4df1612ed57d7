package dk.torberel.app.data.cache.user;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ContactCache {
}
