package dk.torberel.app.presentation.ui.mail.message.screens.opening;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MessageOpeningContract {
}
