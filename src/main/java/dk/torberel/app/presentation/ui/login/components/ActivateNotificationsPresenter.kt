/*
 * Handles the activate-notifications screen. The view reports the user's push choice, and the
 * presenter records in the per-user settings that the prompt was shown. It then saves a push-only
 * notification setting through the interactor inside a launched scope while progress is visible.
 * Results come back through the callback registered in init: onSaved hides progress and either
 * goes back or shows the disabled state, depending on goToMainWhenDone, and onCompleted hides
 * progress and sets the button's enabled state.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.interactors.NotificationUpdateInteractor
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ActivateNotificationsPresenter(private val appState: AppStateManager,
                                     private val userSettingsManager: UserSettingsManager,
                                     private val updateUserNotificationSettingsInteractor: NotificationUpdateInteractor) : BasePresenterImpl<ActivateNotificationsPresenterView>(),
    ActivateNotificationsView, NotificationUpdateInteractor.UpdateCallback
{
    private var pushEnabled = false
    private var goToMainWhenDone = true

    init {
        // Registering at construction routes the result of every later execute call to this
        // presenter.
        updateUserNotificationSettingsInteractor.setCallback(this)
    }

    private fun setNotificationSetting()
    {
        setLoading(true)
        launchWithScope{
            // userNotify and userReceipt are always sent false, and only userPush varies. For
            // example, showDoneScreen before any choice sends userPush=false.
            updateUserNotificationSettingsInteractor.updateSettings(NotificationUpdateInteractor.Input(NotificationSettings(
                    userNotify = false,
                    userReceipt = false,
                    userPush = pushEnabled
            ), NotificationType.PUSH))
            updateUserNotificationSettingsInteractor.execute()
        }
    }

    private fun continueToMainScreen()
    {
        setLoading(false)
        runWithView { view ->
            if (goToMainWhenDone) {
                view.onBackPressed()
            }
            else {
                view.showNotificationsDisabled()
            }
        }
    }

    private fun setLoading(enable: Boolean)
    {
        runWithView { view -> view.setProgressVisible(enable) }
    }

    private fun showError(){
        setLoading(false)
        // The button is enabled only when goToMainWhenDone is true.
        runWithView { view -> view.setButtonEnabled(goToMainWhenDone) }
    }

    private fun markActivatePushShown()
    {
        // Nothing is written when the state, current user or id is null. Otherwise this reads,
        // modifies and writes back that user's settings.
        appState.state?.currentUser?.id?.let { id ->
            val settings = userSettingsManager.get(id)
            settings.hasBeenShownActivatePush = true
            userSettingsManager.putSettings(id, settings)
        }

    }
    //---------------------------------------------------------------------------------------
    // ActivateNotificationsView

    override fun onActivateNotificationsChoice(enable: Boolean) {
        markActivatePushShown()
        pushEnabled = enable
        setNotificationSetting()
    }

    override fun setNotificationsEnabled(goToMainWhenDone: Boolean) {
        this.goToMainWhenDone = goToMainWhenDone
    }

    override fun showDoneScreen()
    {
        // Saves using whatever pushEnabled currently holds.
        setNotificationSetting()
    }

    //---------------------------------------------------------------------------------------
    // InteractorCallback
    override fun onCompleted() {
        showError()
    }

    override fun onSaved() {
        continueToMainScreen()
    }
}
