/*
 * Main screen contract: error display plus switching between the home, mail, channels, senders and
 * uploads sections.
 */
package dk.torberel.app.presentation.ui.main;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface MainPresenterView extends ErrorDisplayView {

    void showHome();

    void showMail();

    void showChannels();

    void showSenders();

    void showUploads();
}
