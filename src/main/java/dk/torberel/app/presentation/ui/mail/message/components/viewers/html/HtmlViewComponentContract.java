package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface HtmlViewComponentContract {
}
