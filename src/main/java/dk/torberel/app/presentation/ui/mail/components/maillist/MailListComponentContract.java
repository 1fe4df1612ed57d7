package dk.torberel.app.presentation.ui.mail.components.maillist;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MailListComponentContract {
}
