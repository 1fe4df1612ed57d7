/*
 * Screen callbacks a notification-activation presenter drives: button and progress state, a
 * notifications-disabled notice, back handling and opening the main screen.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface ActivateNotificationsPresenterView extends ErrorDisplayView {

    void onBackPressed();

    void setButtonEnabled(boolean enabled);

    void showNotificationsDisabled();

    void openMainScreen();

    void setProgressVisible(boolean visible);
}
