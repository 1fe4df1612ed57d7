package dk.torberel.app.presentation.ui.channels.components.overview;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelOverviewComponentContract {
}
