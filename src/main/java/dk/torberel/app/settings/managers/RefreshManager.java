package dk.torberel.app.settings.managers;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface RefreshManager {
}
