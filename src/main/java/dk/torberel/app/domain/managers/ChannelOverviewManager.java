package dk.torberel.app.domain.managers;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelOverviewManager {
}
