package dk.torberel.app.presentation.ui.mail.screens.overview;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MailOverviewContract {
}
