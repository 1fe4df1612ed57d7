/*
 * Opens app screens from any thread by posting each launch to the main looper. Each open method
 * first looks for the App's current activity and starts the screen from it. When there is none, or
 * the application context is not an App, it starts from the held context with
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-activity
 * context.
 */
package dk.torberel.app.navigation

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Handler
import dk.torberel.app.App
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.system.managers.permission.PermissionRequestActivity
import dk.torberel.app.util.IntentBuilder

class AppNavigator(val context: Context): AppService
{

    // Created on first use and bound to the main looper of the given context, so the posted blocks
    // run on the UI thread.
    val mainHandler: Handler by lazy{
        Handler(context.mainLooper)
    }

    override fun openEmbeddedMessage()
    {
        mainHandler.post {
            // The safe cast yields null when the application context is not an App, which sends
            // control to the new-task branch below.
            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if (currentActivity != null)
            {
                currentActivity.startActivity(Intent(context, MessageEmbeddedActivity::class.java))
                // Zero for both animation resources turns off the open transition, so the embedded
                // message appears without animation.
                currentActivity.overridePendingTransition(0,0)
            }
            else
            {
                context.startActivity(Intent(context, MessageEmbeddedActivity::class.java).addFlags(FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    override fun openMailList(folder: Folder)
    {
        // The intent is built before posting, and both branches reuse it, so the folder extra
        // reaches the screen either way.
        val i = android.content.Intent(context, MailListActivity::class.java)
        i.putExtra("folder", folder)


        mainHandler.post {
            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if (currentActivity!= null)
            {
                currentActivity.startActivity(i)
            }else {
                // addFlags changes this same intent object and returns it.
                context.startActivity(i.addFlags(FLAG_ACTIVITY_NEW_TASK))
            }
        }

    }

    override fun openStart()
    {
        mainHandler.post {
            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if (currentActivity != null)
            {
                val builder = IntentBuilder(currentActivity)
                builder.setTarget(StartActivity::class.java)
                // Both branches send noboot and sessionExpired as true, so StartActivity gets the
                // same extras whether or not an activity is in front.
                builder.putBoolean("noboot", true)
                builder.putBoolean("sessionExpired", true)
                builder.start()
            }
            else
            {
                context.startActivity(Intent(context, StartActivity::class.java).putExtra("noboot", true).addFlags(
                    FLAG_ACTIVITY_NEW_TASK).putExtra("sessionExpired", true))
            }
        }
    }

    override fun openPermissionRequest()
    {
        mainHandler.post {
            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if (currentActivity != null)
            {
                currentActivity.startActivity(Intent(context, PermissionRequestActivity::class.java))
            }
            else {
                context.startActivity(Intent(context, PermissionRequestActivity::class.java).addFlags(
                    FLAG_ACTIVITY_NEW_TASK
                ))
            }
        }
    }

    override fun openMessage()
    {
        mainHandler.post {
            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if (currentActivity != null)
            {
                currentActivity.startActivity(Intent(context, MessageActivity::class.java))
                // Like openEmbeddedMessage, this turns off the transition only when launching from
                // an existing activity.
                currentActivity.overridePendingTransition(0,0)
            }
            else {
                context.startActivity(Intent(context, MessageActivity::class.java).addFlags(
                    FLAG_ACTIVITY_NEW_TASK
                ))
            }
        }
    }
}
