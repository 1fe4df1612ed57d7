/*
 * Loads and saves the user's notification settings: onViewCreated fetches them, saveSetting sends
 * an update built from the data and the changed type, and both interactors report back to this
 * presenter, which init registers as their callback. Each callback turns the view's refreshing
 * state off; onSettingsLoaded and onSaved then check the cached settings field and warn the view
 * if sms, email and push are all off.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import dk.torberel.app.domain.interactors.NotificationSettingsInteractor
import dk.torberel.app.domain.interactors.NotificationUpdateInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotificationSettingsPresenter(
    private val getUserNotificationSettingsInteractor: NotificationSettingsInteractor,
    private val updateUserNotificationSettingsInteractor: NotificationUpdateInteractor
) :
    BasePresenterImpl<NotificationSettingsView>(),
    NotificationSettingsActions, NotificationSettingsInteractor.SettingsCallback, NotificationUpdateInteractor.UpdateCallback {

    /**
     * Last settings loaded or sent for saving; while it is null the all-disabled check shows
     * nothing.
     */
    private var settings: NotificationSettings? = null

    init {
        getUserNotificationSettingsInteractor.setCallback(this)
        updateUserNotificationSettingsInteractor.setCallback(this)
    }

    override fun saveSetting(data: NotificationSettings, type: NotificationType) {
        setLoading(true)
        // Cached before the request so that onSaved checks the values just saved rather than the
        // last loaded ones.
        settings = data
        launchWithScope {
            // execute() takes no arguments, so the input is handed over beforehand.
            updateUserNotificationSettingsInteractor.updateSettings(NotificationUpdateInteractor.Input(data, type))
            updateUserNotificationSettingsInteractor.execute()
        }
    }

    private fun getUserNotificationSettings() {
        setLoading(true)
        launchWithScope {
            getUserNotificationSettingsInteractor.execute()
        }
    }

    override fun onError(error: ViewError) {
        setLoading(false)
        runWithView { it.showGetSettingsFailed() }
    }

    override fun onCompleted() {
        setLoading(false)
        runWithView { it.showUpdateSettingFailed() }
    }

    override fun onSaved() {
        setLoading(false)
        checkIfNoNotificationDialogShouldBeShown()
    }

    override fun onSettingsLoaded(data: NotificationSettings) {
        setLoading(false)
        this.settings = data
        checkIfNoNotificationDialogShouldBeShown()
        runWithView {
            it.showSettings(data)
        }
    }

    // Notifies the view when every notification channel is turned off
    private fun checkIfNoNotificationDialogShouldBeShown() {
        // For example, sms off, email off and push on shows nothing; all three off shows the
        // warning.
        if (settings != null && !settings!!.smsEnabled && !settings!!.emailEnabled && !settings!!.pushEnabled) {
            runWithView {
                it.showAllNotificationsDisabled()
            }
        }
    }

    override fun onViewCreated(view: NotificationSettingsView) {
        super.onViewCreated(view)
        // Settings are fetched again after the super call, each time onViewCreated runs.
        getUserNotificationSettings()
    }

    /**
     * Loading maps onto the view's refreshing indicator.
     */
    private fun setLoading(isLoading: Boolean) {
        runWithView {
            it.setRefreshing(isLoading)
        }
    }
}
