// Views of the layout fragment_notifications_settings, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_notifications_settings

import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import no.torberel.activities.R

/**
 * Each getter looks its view up again on every read through requireView(), so touching one before
 * the fragment has a view, or after the view is gone, throws IllegalStateException.
 */
val Fragment.notificationSettingsEmail: SwitchCompat get() = requireView().findViewById(R.id.notificationSettingsEmail)
val Fragment.notificationSettingsSms: SwitchCompat get() = requireView().findViewById(R.id.notificationSettingsSms)
val Fragment.notificationsSettingsPush: SwitchCompat get() = requireView().findViewById(R.id.notificationsSettingsPush)
val Fragment.notificationSettingsLoadingFl: FrameLayout get() = requireView().findViewById(R.id.notificationSettingsLoadingFl)
