package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface LinkButtonComponentContract {
}
