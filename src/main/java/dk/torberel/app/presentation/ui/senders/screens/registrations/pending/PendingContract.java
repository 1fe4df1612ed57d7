package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PendingContract {
}
