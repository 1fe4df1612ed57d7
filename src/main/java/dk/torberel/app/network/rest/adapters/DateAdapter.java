package dk.torberel.app.network.rest.adapters;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface DateAdapter {
}
