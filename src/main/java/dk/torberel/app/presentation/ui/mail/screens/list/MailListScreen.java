package dk.torberel.app.presentation.ui.mail.screens.list;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Screen contract for the mail list: error display plus showing a plain text message.
 */
public interface MailListScreen extends ErrorDisplayView {
    void showMessage(String message);
}
