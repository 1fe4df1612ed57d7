/*
 * Fetches one Storebox receipt. setInput supplies the id and setCallback the receiver, both before
 * execute; execute calls the API and reports either the receipt or an error to the callback.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.storebox.StoreboxReceiptView
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

/**
 * Loads one Storebox receipt by its id and hands it, or the error, to the callback.
 */
class GetStoreboxReceiptInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), StoreboxReceiptView
{
    private var input: StoreboxReceiptView.ReceiptInput? = null
    @Volatile private var callback: StoreboxReceiptView.ReceiptCallback? = null

    override fun setCallback(callback: StoreboxReceiptView.ReceiptCallback)
    {
        this.callback = callback
    }

    override fun setInput(input: StoreboxReceiptView.ReceiptInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        try
        {
            // A missing input throws an InteractorException that is caught below, so a missing id
            // reaches the callback as onError instead of escaping execute.
            val id = input?.storeboxId ?: throw InteractorException("no args")
            val response = api.getStoreboxReceipt(id)
            val receipt = response.body()
            // An unsuccessful response or an empty body is converted by the response's own
            // toViewError; only thrown exceptions use the Throwable version.
            if (response.isSuccessful && receipt != null) callback?.onReceiptLoaded(receipt)
            else callback?.onError(response.toViewError())
        }
        catch (ex: Throwable)
        {
            callback?.onError(ex.toViewError())
        }
    }
}
