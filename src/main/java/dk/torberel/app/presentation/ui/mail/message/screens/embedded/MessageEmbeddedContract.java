package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MessageEmbeddedContract {
}
