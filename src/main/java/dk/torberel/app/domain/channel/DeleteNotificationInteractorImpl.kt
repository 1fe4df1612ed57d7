/*
 * Deletes a notification by id through the API. dismiss only stores the input, and the later
 * suspend execute uses it. A completed call reports its success flag through onDismissed, while a
 * thrown error goes to onError.
 */
package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.util.toViewError

class DeleteNotificationInteractorImpl(executor: AppScope, private val api:TorberelApi): NotificationInteractor, BaseInteractor(executor)
{
    var output: NotificationInteractor.Output? by DelegateStores.create()

    var listener:NotificationInteractor.Input? = null
        private set

    override fun dismiss(input: NotificationInteractor.Input)
    {
        listener = input
    }

    override suspend fun execute()
    {
        try
        {
            // Without a stored input, the result is reported as a failed dismissal.
            val input = listener ?: run {
                this.output?.onDismissed(false)
                return
            }
            val result = api.deleteNotification(input.notificationId)
            this.output?.onDismissed(result.isSuccessful)
        }
        catch(ex: Throwable)
        {
            this.output?.onError(ex.toViewError())
        }
    }
}
