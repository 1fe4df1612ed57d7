package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelContentStoreboxComponentContract {
}
