/*
 * Saves the notification preferences the user chose: updateSettings stores the input, setCallback
 * stores the receiver, and execute sends the request that matches the input's type. Push updates
 * need the stored Firebase registration id, and when it is blank a token refresh runs instead and
 * the push update resumes from onResult. Any successful HTTP response ends in onSaved. Non-success
 * responses, exceptions, a missing input and a failed refresh all end in onCompleted, without an
 * error object.
 */
package dk.torberel.app.domain.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationType
import dk.torberel.app.domain.models.notification.UpdateNotificationRequest
import dk.torberel.app.domain.models.notification.UpdatePushNotificationRequest
import dk.torberel.app.domain.state.PrefManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateUserNotificationSettingsInteractorImpl(
    executor: AppScope,
    private val api: TorberelApi,
    private val prefManager: PrefManager,
    private val refreshFirebaseTokenInteractor: ConsentInteractor
) : BaseInteractor( executor), ConsentInteractor.ConsentCallback, NotificationUpdateInteractor {

    @Volatile private var output: NotificationUpdateInteractor.UpdateCallback? = null
    private var input: NotificationUpdateInteractor.Input? = null

    init {
        // Registered at construction so the refresh interactor's onResult and onError calls land
        // here.
        refreshFirebaseTokenInteractor.setCallback(this)
    }

    override suspend fun execute() {
        try {
            input?.let { input ->
                when (input.type) {
                    NotificationType.PUSH -> updatePushNotifications(input.data.pushEnabled)
                    // EMAIL and SMS both send the full pair of email and SMS flags, so one request
                    // covers either change.
                    NotificationType.EMAIL -> updateUserNotifications(
                        input.data.emailEnabled,
                        input.data.smsEnabled
                    )
                    NotificationType.SMS -> updateUserNotifications(
                        input.data.emailEnabled,
                        input.data.smsEnabled
                    )
                }
            }
                ?: output?.onCompleted()
        } catch (ex: Throwable) {
            output?.onCompleted()
        }
    }

    private suspend fun updatePushNotifications(isEnabled: Boolean) {
        // A null stored value is treated the same as an empty one.
        val initialFirebaseId: String = prefManager.getString("firebaseregistrationid", "") ?: ""
        // Without a registration id the token is refreshed first; the update continues in onRefreshFirebaseToken
        if (initialFirebaseId.isBlank()) {
            refreshFirebaseTokenInteractor.execute()
            return
        }
        val result = api.updatePushNotificationSettings(UpdatePushNotificationRequest(isEnabled, initialFirebaseId))

        if (result.isSuccessful)
            output?.onSaved()
        else
            output?.onCompleted()
    }


    private suspend fun updateUserNotifications(emailEnabled: Boolean, smsEnabled: Boolean) {
        val result = api.updateNotificationSettings(UpdateNotificationRequest(emailEnabled, smsEnabled))

        if (result.isSuccessful)
            output?.onSaved()
        else
            output?.onCompleted()
    }

    override fun onError(error: ViewError) {
        output?.onCompleted()
    }

    override fun updateSettings(input: NotificationUpdateInteractor.Input) {
        this.input = input
    }

    /**
     * Called after a token refresh. The push flag comes from the input stored by updateSettings,
     * so with no input the flow just completes.
     */
    override fun onResult(refreshed: Boolean) {
        val value = input?.data?.pushEnabled
        if (refreshed && value != null) {
            // onResult is not suspending, so the retry runs in a new GlobalScope coroutine outside
            // the executor's scope, with its own catch that maps failures to onCompleted.
            GlobalScope.launch {
                try {
                    updatePushNotifications(value)
                } catch (ex: Throwable) {
                    output?.onCompleted()
                }
            }

        } else {
            output?.onCompleted()
        }
    }

    override fun setCallback(callback: NotificationUpdateInteractor.UpdateCallback) {
        output = callback
    }
}
