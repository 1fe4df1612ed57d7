package dk.torberel.app.presentation.ui.notificationhandler;

/**
 * Screen side of the notification handler.
 */
public interface NotificationHandlerView
{
    void forwardNotification();
}
