package dk.torberel.app.presentation.ui.profile.components.notification

import dk.torberel.app.domain.interactors.NotificationSettingsInteractor
import dk.torberel.app.domain.interactors.NotificationUpdateInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotificationSettingsPresenter(
    private val getUserNotifcationSettingsInteractor: NotificationSettingsInteractor,
    private val updateUserNotificationSettingsInteractor: NotificationUpdateInteractor
) :
    BasePresenterImpl<NotificationSettingsView>(),
    NotificationSettingsActions, NotificationSettingsInteractor.SettingsCallback, NotificationUpdateInteractor.UpdateCallback {

    private var settings: NotificationSettings? = null

    init {
        getUserNotifcationSettingsInteractor.setCallback(this)
        updateUserNotificationSettingsInteractor.setCallback(this)
    }

    override fun toggleSettings(data: NotificationSettings, type: NotificationType) {
        setLoading(true)
        // Kept before the update so onSaved can check the values just sent. Between this call and
        // onSaved, settings holds the unsaved values.
        settings = data
        c7 {
            // The input is set before execute, so the run uses this data and type.
            updateUserNotificationSettingsInteractor.updateSettings(NotificationUpdateInteractor.Input(data, type))
            updateUserNotificationSettingsInteractor.execute()
        }
    }

    private fun getUserNotificationSettings() {
        setLoading(true)
        c7 {
            getUserNotifcationSettingsInteractor.execute()
        }
    }

    override fun onGetUserNotificationSettingsError(error: ViewError) {
        setLoading(false)
        g7 { it.hideLoading() }
    }

    override fun onUpdateUserNotificationSettingsError() {
        setLoading(false)
        g7 { it.showEmpty() }
    }

    override fun onSaved() {
        setLoading(false)
        checkIfNoNotificationDialogShouldBeShown()
    }

    override fun onGetUserNotificationSettings(data: NotificationSettings) {
        setLoading(false)
        this.settings = data
        // Runs after settings is replaced, so the check sees the loaded values.
        checkIfNoNotificationDialogShouldBeShown()
        g7 {
            it.showSettings(data)
        }
    }

    // Notifies the view when every notification channel is turned off
    private fun checkIfNoNotificationDialogShouldBeShown() {
        // Does nothing while settings is null, before any load or toggle. The dialog shows only
        // when sms, email and push are all off.
        if (settings != null && !settings!!.smsEnabled && !settings!!.emailEnabled && !settings!!.pushEnabled) {
            g7 {
                it.showSaved()
            }
        }
    }

    override fun N6(view: NotificationSettingsView) {
        super.N6(view)
        // Settings are fetched again after the super call, each time N6 runs.
        getUserNotificationSettings()
    }

    private fun setLoading(isLoading: Boolean) {
        g7 {
            it.setRefreshing(isLoading)
        }
    }
}
