/*
 * Presenter contract for the notification center, adding a single load call.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

public interface NotificationCenterActions extends dk.taltaren.arch.presentation.base.BasePresenter<NotificationCenterView>
{
    void load();
}
