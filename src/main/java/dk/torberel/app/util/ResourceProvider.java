package dk.torberel.app.util;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ResourceProvider {
}
