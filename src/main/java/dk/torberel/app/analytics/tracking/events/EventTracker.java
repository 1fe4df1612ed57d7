package dk.torberel.app.analytics.tracking.events;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EventTracker {
}
