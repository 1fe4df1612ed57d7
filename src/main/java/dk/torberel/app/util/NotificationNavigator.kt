package dk.torberel.app.util

import android.app.Activity
import android.content.Intent

/**
 * Hands an opened push notification on, once NotificationHandlerActivity has stored its data.
 */
object NotificationNavigator
{
    val navigator = Navigator()

    class Navigator
    {
        /** An intent without a target goes to the app's launch screen, which takes the stored notification. */
        fun navigate(activity: Activity, intent: Intent)
        {
            if (intent.component == null)
            {
                intent.component = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component
            }
            activity.startActivity(intent)
        }
    }
}
