package dk.torberel.app.analytics.trackers;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface AnalyticsTracker {
}
