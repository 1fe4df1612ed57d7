package dk.torberel.app.network.rest;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface AppSettings {
}
