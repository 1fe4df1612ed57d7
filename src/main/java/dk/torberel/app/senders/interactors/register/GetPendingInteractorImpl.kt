/*
 * Fetches pending collections from the API and reports them, or an error, to the callback stored
 * by loadCollections. loadCollections only records the callback and starts no work. The request is
 * made when execute runs, so a callback registered later misses that result.
 */
package dk.torberel.app.senders.interactors.register

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi as Api
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class GetPendingInteractorImpl(executor: AppScope, private val api: Api)
    : BaseInteractor(executor), CollectionsContract
{

    @Volatile private var output: CollectionsContract.CollectionsCallback? = null

    override fun loadCollections(output: CollectionsContract.CollectionsCallback)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        try
        {
            val result = api.getPendingCollections()
            // An unsuccessful response is not an exception, so it is handled here rather than in
            // the catch block.
            if(result.isSuccessful)
            {
                // A successful response with a null body reports nothing at all.
                result.body()?.let { this.output?.onCollectionsLoaded(it) }
            }
            else
            {
                // The response's own error content is not read; a fixed generic message flagged as
                // an API error is sent.
                this.output?.onCollectionsError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, apiError = true))
            }
        }
        catch(e:Throwable)
        {
            // Thrown errors, including any raised by the callback, are converted with toViewError.
            this.output?.onCollectionsError(e.toViewError())
        }
    }
}
