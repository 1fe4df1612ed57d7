package dk.torberel.app.presentation.ui.home.components.channelcontrol;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelControlComponentContract {
}
