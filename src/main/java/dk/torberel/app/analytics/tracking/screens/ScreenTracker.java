package dk.torberel.app.analytics.tracking.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ScreenTracker {
}
