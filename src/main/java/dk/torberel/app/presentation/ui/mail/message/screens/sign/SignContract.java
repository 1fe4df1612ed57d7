package dk.torberel.app.presentation.ui.mail.message.screens.sign;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SignContract {
}
