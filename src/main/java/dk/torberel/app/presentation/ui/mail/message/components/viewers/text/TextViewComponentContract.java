package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface TextViewComponentContract {
}
