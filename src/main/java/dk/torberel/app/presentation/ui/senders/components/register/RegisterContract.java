package dk.torberel.app.presentation.ui.senders.components.register;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface RegisterContract {
}
