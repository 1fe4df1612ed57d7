/*
 * Loads the user's notification settings from the API and reports them to a callback that must be
 * registered with setCallback before execute runs. A present body goes to onSettingsLoaded, while
 * an empty body or any exception goes to onError as a ViewError.
 */
package dk.torberel.app.domain.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.util.toViewError

class GetUserNotificationSettingsInteractorImpl (
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), NotificationSettingsInteractor {

    /**
     * Volatile so a callback set on one thread is seen by the coroutine running execute.
     */
    @Volatile private var output: NotificationSettingsInteractor.SettingsCallback? = null

    override suspend fun execute() {
        try {
            val response = api.getNotificationSettings()

            // A response with null data is reported to the caller through onError.
            response.body()?.let {
                output?.onSettingsLoaded(it)
            } ?: output?.onError(IllegalStateException("Empty response body").toViewError())

        } catch (ex: Throwable) {
            output?.onError(ex.toViewError())
        }
    }

    override fun setCallback(callback: NotificationSettingsInteractor.SettingsCallback) {
        output = callback
    }
}
