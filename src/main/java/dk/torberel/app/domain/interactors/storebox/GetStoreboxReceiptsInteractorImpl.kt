/*
 * Fetches the user's Storebox receipt list: setListener supplies the receiver, and execute makes
 * the request and passes either the list or an error to it.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

/**
 * Loads the user's Storebox receipts and hands the list, or the error, to the listener.
 */
class GetStoreboxReceiptsInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), StoreboxReceiptsInteractor
{
    // The field is volatile, so a listener set on one thread is visible to execute on any other;
    // while it is null, the outcome is dropped.
    @Volatile private var listener: StoreboxReceiptsInteractor.StoreboxReceiptsListener? = null

    override fun setListener(listener: StoreboxReceiptsInteractor.StoreboxReceiptsListener)
    {
        this.listener = listener
    }

    override suspend fun execute()
    {
        try
        {
            val response = api.getStoreboxReceipts()
            val receipts = response.body()
            // A failed status or an empty body becomes a view error built from the response
            // itself, separately from the exceptions caught below.
            if (response.isSuccessful && receipts != null) listener?.onReceipts(receipts)
            else listener?.onError(response.toViewError())
        }
        catch (ex: Throwable)
        {
            listener?.onError(ex.toViewError())
        }
    }
}
