package dk.torberel.app.network.tracking;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface TrackerProvider {
}
