package dk.torberel.app.api.services;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ServiceFactory {
}
