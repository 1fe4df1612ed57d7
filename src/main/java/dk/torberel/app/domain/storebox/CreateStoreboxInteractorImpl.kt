/*
 * Calls the API's signup with no arguments and maps the outcome onto three listener callbacks. A
 * successful response calls onSuccess, and an unsuccessful one calls onError with an empty
 * ViewError. A thrown exception calls onCancelled or onError. Nothing is delivered unless
 * setListener ran before execute().
 */
package dk.torberel.app.domain.storebox

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class CreateStoreboxInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ReceiptDeleteInteractor
{
    @Volatile private var output: ReceiptDeleteInteractor.ReceiptDeleteListener? = null

    override fun setListener(listener: ReceiptDeleteInteractor.ReceiptDeleteListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val result = api.signUpStorebox()
            if(result.isSuccessful)
                output?.onSuccess()
            else
                output?.onError(ViewError())
        }
        catch(th: Throwable)
        {
            timber.log.Timber.e(th)
            if(th is ServerErrorException)
            {
                timber.log.Timber.i("got servererroreception")
                // A ServerErrorException with error code 0 is reported as a cancellation. Any
                // other code, for example 500, goes to onError.
                if(th.error.code == 0)
                    output?.onCancelled()
                else
                    output?.onError(th.toViewError())
            }
            else
            {
                output?.onError(th.toViewError())
            }
        }
    }
}
