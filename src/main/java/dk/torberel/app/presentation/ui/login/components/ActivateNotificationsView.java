/*
 * Presenter contract bound to ActivateNotificationsPresenterView, taking the user's enable choice,
 * setting notification state and showing the done screen.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface ActivateNotificationsView extends dk.taltaren.arch.presentation.base.BasePresenter<ActivateNotificationsPresenterView> {
    void setNotificationsEnabled(boolean Enabled);
    void showDoneScreen();
    void onActivateNotificationsChoice(boolean enable);
}
