package dk.torberel.app.presentation.ui.channels.components.requirements;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelRequirementsComponentContract {
}
