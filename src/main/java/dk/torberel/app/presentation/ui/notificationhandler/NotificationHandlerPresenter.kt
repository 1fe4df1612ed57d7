package dk.torberel.app.presentation.ui.notificationhandler

import android.os.Bundle

import dk.torberel.app.domain.notification.NotificationManager2
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotificationHandlerPresenter(
        private val notificationManager: NotificationManager2) : BasePresenterImpl<NotificationHandlerView>(), NotificationHandlerContract
{
    // A null payload is passed straight to handle. forwardNotification is requested only after
    // handle returns.
    override fun handleNotificationData(payload: Bundle?)
    {
        notificationManager.handle(payload)
        runWithView {
            forwardNotification()
        }
    }
}
