package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ConnectStoreboxContract {
}
