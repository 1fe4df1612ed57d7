/*
 * Passes a notification's intent extras to the presenter, which handles them and then calls
 * forwardNotification. That callback hands NotificationNavigator a new intent carrying only the
 * action handleNotification and then closes this activity; pressing back also just closes it.
 */
package dk.torberel.app.presentation.ui.notificationhandler

import android.content.Intent
import android.os.Bundle

import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.util.NotificationNavigator

import javax.inject.Inject

import no.torberel.activities.R

class NotificationHandlerActivity : BaseActivity(), NotificationHandlerView
{
    @Inject
    lateinit var presenter: NotificationHandlerContract


    override fun forwardNotification()
    {
        val intent = Intent()
        intent.action = "handleNotification"
        NotificationNavigator.navigator.navigate(this, intent)
        finish()
    }

    override fun onBackPressed()
    {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)

        setContentView(R.layout.activity_notificationhandler)

        // Attached before handleNotificationData, because the presenter reaches this view through
        // runWithView.
        presenter.onViewCreated(this)
        presenter.handleNotificationData(intent.extras)
    }
}
