package dk.torberel.app.senders.interactors.register

import arch.domain.executor.Executor
import arch.domain.interactor.BaseInteractor
import arch.util.outputDelegate
import dk.torberel.app.api.Api
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewErrorWithDefaults

class GetRegistrationsInteractorImpl(executor: Executor, private val api: Api)
    : BaseInteractor(executor), GetRegistrationsInteractor
{
    override var output: GetRegistrationsInteractor.Output? by outputDelegate()

    override suspend fun execute()
    {
        try
        {
            val result = api.getRegistrations()
            if(result.isSuccessful)
            {
                // A successful response with a null body calls neither callback, so the output is
                // never notified.
                result.body()?.let { this.output?.onRegistrationsLoaded(it) }
            }
            else
            {
                // Every non-success status maps to one generic error flagged as an API error,
                // whatever the server returned.
                this.output?.onRegistrationsError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, apiError = true))
            }
        }
        catch(e: Throwable)
        {
            // Thrown failures are converted with defaults, so execute never throws.
            this.output?.onRegistrationsError(e.toViewErrorWithDefaults())
        }
    }
}
