/*
 * Requests the user's registrations from the API and delivers the body or an error to the callback
 * stored by loadRegistrations. Despite its name, loadRegistrations only stores the callback, and
 * execute performs the call. Errors come in two kinds: unsuccessful responses and thrown errors.
 */
package dk.torberel.app.senders.interactors.register

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi as Api
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class GetRegistrationsInteractorImpl(executor: AppScope, private val api: Api)
    : BaseInteractor(executor), RegistrationsContract
{
    // Volatile so that the execute call sees the callback written by loadRegistrations.
    @Volatile private var output: RegistrationsContract.RegistrationsCallback? = null

    override fun loadRegistrations(output: RegistrationsContract.RegistrationsCallback)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        try
        {
            val result = api.getRegistrations()
            if(result.isSuccessful)
            {
                // If the body is null, neither the loaded nor the error callback fires.
                result.body()?.let { this.output?.onRegistrationsLoaded(it) }
            }
            else
            {
                // Unsuccessful responses all map to the same generic translated title and message,
                // with apiError set.
                this.output?.onRegistrationsError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, apiError = true))
            }
        }
        catch(e: Throwable)
        {
            // Thrown errors go through toViewError, which builds this error case separately from
            // the one above.
            this.output?.onRegistrationsError(e.toViewError())
        }
    }
}
