/*
 * Deletes the linked user through the API and calls the listener's onSaved on a successful
 * response. Otherwise it calls onError, built from the response or from the thrown exception.
 */
package dk.torberel.app.domain.storebox

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError

class DeleteStoreboxAccountLinkInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), SettingsSaveInteractor
{
    @Volatile private var output: SettingsSaveInteractor.SettingsSaveListener? = null

    override fun setListener(listener: SettingsSaveInteractor.SettingsSaveListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {

        try
        {
            val result = api.deleteStoreboxUser()

            // An unsuccessful response is converted by the response overload of toViewError
            // imported from the api util package. The error is built from the response, not from
            // an exception.
            if(result.isSuccessful)
                output?.onSaved()
            else
                output?.onError(result.toViewError())
        }
        catch(th: Throwable)
        {
            th.printStackTrace()
            output?.onError(th.toViewError())
        }

    }
}
