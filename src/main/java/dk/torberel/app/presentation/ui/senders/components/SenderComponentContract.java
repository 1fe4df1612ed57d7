package dk.torberel.app.presentation.ui.senders.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SenderComponentContract {
}
