package dk.torberel.app.presentation.ui.mail.message.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MessageContract {
}
