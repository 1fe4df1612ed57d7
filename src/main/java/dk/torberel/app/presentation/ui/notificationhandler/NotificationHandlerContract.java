package dk.torberel.app.presentation.ui.notificationhandler;

import android.os.Bundle;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Presenter side of the screen an opened push notification starts.
 */
public interface NotificationHandlerContract extends BasePresenter<NotificationHandlerView>
{
    /**
     * Stores the notification's extras (may be null), then has the view forward the notification.
     */
    void handleNotificationData(Bundle payload);
}
