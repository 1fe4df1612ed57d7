/*
 * Builds a signup-link request from the stored contact input and hands the returned body text to
 * the listener through onUpdated(true, text). An unsuccessful response gives onUpdated(false,
 * null). Any exception, including a missing input, body or listener, goes to onError.
 */
package dk.torberel.app.domain.storebox

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError

class LinkStoreboxInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ContactUpdateInteractor
{
    private var input: ContactUpdateInteractor.ContactUpdateInput? = null

    override fun execute(input: ContactUpdateInteractor.ContactUpdateInput)
    {
        this.input = input
    }

    @Volatile private var output: ContactUpdateInteractor.ContactUpdateListener? = null

    override fun setListener(listener: ContactUpdateInteractor.ContactUpdateListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val input = this.input ?: throw InteractorException("no args")

            val paramsMap = HashMap<String, String>().apply { this["email"] = input.email }
            // The mobile number is added only when it is not blank, so an empty or whitespace-only
            // value such as "  " is left out.
            if(!input.mobile.isBlank())
                paramsMap["mobile"] = input.mobile

            val result = api.createStoreboxSignupLink(paramsMap)
            if(result.isSuccessful)
            {
                var data = result.body()?.toString() ?: throw InteractorException("no args")
                // Body text that starts with "{" loses its first four characters and its last one,
                // so "{abcdef}" becomes "def". Such text shorter than five characters makes
                // substring throw, which ends in onError.
                if(data.startsWith("{"))
                    data = data.substring(4, data.length - 1)
                timber.log.Timber.i("body : $data")
                output?.onUpdated(true, data) ?: throw InteractorException("no args")
            }
            else
            {
                output?.onUpdated(false, null) ?: throw InteractorException("no args")
            }
        }
        catch(th: Throwable)
        {
            output?.onError(th.toViewError())
        }
    }
}
