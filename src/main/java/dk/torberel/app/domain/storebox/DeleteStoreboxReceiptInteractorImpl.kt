/*
 * Deletes a receipt from the Storebox by id. After execute(input) and setListener, the suspending
 * execute() sends the delete and calls onSuccess for a successful response. A missing id, a
 * missing listener or any thrown error ends in onError, but only when a listener is set.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Delete a Receipt from the Storebox
 */
class DeleteStoreboxReceiptInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ReceiptArchiveInteractor
{
    private var input: ReceiptArchiveInteractor.ReceiptArchiveInput? = null

    override fun execute(input: ReceiptArchiveInteractor.ReceiptArchiveInput)
    {
        this.input = input
    }
    @Volatile private var output: ReceiptArchiveInteractor.ReceiptArchiveListener? = null

    override fun setListener(listener: ReceiptArchiveInteractor.ReceiptArchiveListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val id = this.input?.id?: throw InteractorException("no args")
            val result = api.deleteStoreboxReceipt(id)
            // As with the credit card delete, the receipt is already deleted by the time a missing
            // listener is detected.
            val listener =  this.output?: throw InteractorException("no args")

            if(result.isSuccessful)
            {
                listener.onSuccess()
            }
            else listener.onError(result.toViewError())
        }
        catch(ex: Throwable)
        {
            output?.onError(ex.toViewError())
        }
    }
}
