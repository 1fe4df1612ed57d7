/*
 * Shows the user's email, SMS and push notification switches and sends every change to the
 * injected presenter. The view is inflated in onCreateView, then onViewCreated injects
 * dependencies and hands this fragment to the presenter, which answers through the view callbacks:
 * it toggles the loading overlay, fills the switches through showSettings or reports failures in
 * dialogs. Once the switches are filled, toggling any one of them saves the state of all three
 * switches together with the type that changed. The options menu sets the toolbar title and hides
 * the toolbar's menu items.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.torberel.app.presentation.base.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notifications_settings.*

import no.torberel.activities.R

class NotificationSettingsFragment : BaseFragment(), NotificationSettingsView {
    @Inject
    lateinit var presenter: NotificationSettingsActions

    /**
     * Shows the loading overlay over the settings while the presenter is busy and removes it from
     * the layout (GONE) once it is done.
     */
    override fun setRefreshing(isLoading: Boolean) {
        notificationSettingsLoadingFl.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The dialog cannot be cancelled, so its only button is the way out, and that button leaves
     * the screen through the activity's back handling; if the fragment has no context, no dialog
     * is shown.
     */
    override fun showUpdateSettingFailed() {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(Translation.notificationSettings.errorUpdateSettingFailedTitle)
            builder.setMessage(Translation.notificationSettings.errorUpdateSettingFailedMsg)
            builder.setPositiveButton(
                Translation.defaultSection.back

            ) { _, _ -> baseActivity?.onBackPressed() }
            builder.setCancelable(false)
            builder.create().show()
        }

    }

    /**
     * Same pattern as the save failure: the settings cannot be loaded, so the non-cancellable
     * dialog's OK button leaves the screen.
     */
    override fun showGetSettingsFailed() {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(Translation.notificationSettings.errorGetUserSettingsDialogTitle)
            builder.setMessage(Translation.notificationSettings.errorGetUserSettingsDialogMsg)
            builder.setPositiveButton(
                Translation.defaultSection.ok
            ) { _, _ -> baseActivity?.onBackPressed() }
            builder.setCancelable(false)
            builder.create().show()
        }
    }

    /**
     * Unlike the failure dialogs, this one can be cancelled and its OK button only closes it, so
     * the user stays on the screen.
     */
    override fun showAllNotificationsDisabled() {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(Translation.notificationSettings.allNotificationsDisabledDialogTitle)
            builder.setMessage(Translation.notificationSettings.allNotificationsDisabledDialogMsg)

            builder.setPositiveButton(
                Translation.defaultSection.ok
            ) { dialog, which -> }
            builder.create().show()
        }
    }

    /**
     * The switches are set before their listeners are bound, so filling them in here does not
     * trigger any saves.
     */
    override fun showSettings(data: NotificationSettings) {
        notificationSettingsEmail.isChecked = data.emailEnabled
        notificationSettingsSms.isChecked = data.smsEnabled
        notificationsSettingsPush.isChecked = data.pushEnabled

        bindSwitchListeners()
    }

    /**
     * The new checked value is not used; each listener only passes its own type, and saveSettings
     * reads the current state of all three switches.
     */
    private fun bindSwitchListeners() {
        notificationSettingsEmail?.setOnCheckedChangeListener { _, b ->
            saveSettings(NotificationType.EMAIL)
        }
        notificationSettingsSms?.setOnCheckedChangeListener { _, b ->
            saveSettings(NotificationType.SMS)
        }
        notificationsSettingsPush?.setOnCheckedChangeListener { _, b ->
            saveSettings(NotificationType.PUSH)
        }
    }

    // Nothing is saved while any of the switches is missing from the view
    private fun saveSettings(type: NotificationType) {
        // The arguments go in the order email, SMS, push, matching showSettings; for example,
        // turning SMS off while email is on and push is off sends NotificationSettings(true,
        // false, false) with type SMS.
        presenter.saveSetting(
            NotificationSettings(
                notificationSettingsEmail?.isChecked ?: return,
                notificationSettingsSms?.isChecked ?: return,
                notificationsSettingsPush?.isChecked ?: return
            ), type
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button is handled like the back button.
        if (item.itemId == android.R.id.home) {
            baseActivity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used, and the presenter is only given this
        // view once the layout exists, so its callbacks can reach the switches.
        appComponent.inject(this)
        presenter.onViewCreated(this)
        // Without this call onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications_settings, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.title = Translation.notificationSettings.topbarTitle

        // Every item in the toolbar's menu, including those just inflated from the profile menu,
        // is hidden, so the toolbar shows only the title.
        val toolbarMenu = baseActivity?.getToolbar()?.menu
        if (toolbarMenu != null) {
            for (i in 0 until toolbarMenu.size()) {
                var menuItem = toolbarMenu.getItem(i)
                menuItem.isVisible = false
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }
}
