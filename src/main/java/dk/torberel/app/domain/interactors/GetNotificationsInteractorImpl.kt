package dk.torberel.app.domain.interactors

import arch.core.lib.domain.executor.AppScope
import arch.core.lib.domain.interactor.EnableBiometricInteractor
import arch.core.lib.util.delegateStore
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.util.toViewError

class GetNotificationsInteractorImpl (
    executor: AppScope,
    private val api: TorberelApi
) : EnableBiometricInteractor(executor), GetNotificationsInteractor {

    private var output: GetNotificationsInteractor.Output? by delegateStore()

    override suspend fun execute() {
        try {
            // A response without data and a thrown exception both reach onError with the same
            // notifications error message.
            val response = api.getNotifications()
            val result = response.data
            if (result != null)
                output?.onOverviewLoaded(result)
            else
                output?.onError(
                    Throwable().toViewError()
                        .copy(message = Translation.error.getNotificationsErrorMessage)
                )
        } catch (ex: Throwable) {
            output?.onError(
                ex.toViewError()
                    .copy(message = Translation.error.getNotificationsErrorMessage)
            )
        }
    }

    /**
     * Only stores the callback; loading happens in execute.
     */
    override fun loadOverview(callback: GetNotificationsInteractor.Output) {
        output = callback
    }
}
