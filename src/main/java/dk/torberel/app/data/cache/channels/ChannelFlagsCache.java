package dk.torberel.app.data.cache.channels;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelFlagsCache {
}
