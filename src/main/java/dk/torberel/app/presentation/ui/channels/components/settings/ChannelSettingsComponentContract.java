package dk.torberel.app.presentation.ui.channels.components.settings;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelSettingsComponentContract {
}
