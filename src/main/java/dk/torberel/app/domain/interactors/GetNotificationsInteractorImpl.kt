/*
 * Fetches the notification overview from the API and hands it to a stored callback. loadOverview
 * only records the callback, and the request happens when execute runs, so the callback must be
 * set first or the result is dropped. A null body and any thrown error both reach onError, with
 * the message replaced by the translated notifications error text.
 */
package dk.torberel.app.domain.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.util.toViewError

class GetNotificationsInteractorImpl (
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), OverviewInteractor {

    @Volatile private var output: OverviewInteractor.OverviewCallback? = null

    override suspend fun execute() {
        try {
            val response = api.getNotifications()
            val result = response.body()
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

    override fun loadOverview(callback: OverviewInteractor.OverviewCallback) {
        output = callback
    }
}
