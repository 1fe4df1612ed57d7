package dk.torberel.app.presentation.ui.notificationhandler

import android.os.Bundle

import dk.torberel.app.domain.notification.NotificationManager2
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotificationHandlerPresenter(
        private val notificationManager: NotificationManager2) : BasePresenterImpl<NotificationHandlerView>(), NotificationHandlerContract
{
    // A null payload is passed straight to handleData. forwardNotification is requested only after
    // handleData returns.
    override fun handleNotificationData(payload: Bundle?)
    {
        notificationManager.handleData(payload)
        runWithView {
            forwardNotification()
        }
    }
}
