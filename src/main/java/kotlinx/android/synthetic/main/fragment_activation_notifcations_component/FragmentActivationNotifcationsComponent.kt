// Views of the layout fragment_activation_notifcations_component, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_activation_notifcations_component

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import no.torberel.activities.R

val Activity.activateNotificationPositiveBtn: Button get() = findViewById(R.id.activateNotificationPositiveBtn)
val Activity.activateNotificationsLoaderPb: ProgressBar get() = findViewById(R.id.activateNotificationsLoaderPb)
val Activity.continue_later_tv: TextView get() = findViewById(R.id.continue_later_tv)
