package dk.torberel.app.network.util;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ConnectionHelper {
}
