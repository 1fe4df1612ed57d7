/*
 * Saves a Storebox receipt into a folder and tells the listener whether it worked. The suspending
 * execute() takes the receipt and folder ids from the input stored by execute(input), calls the
 * API, and reports onSuccess or onError through the listener from setListener. With no listener
 * set, the save still runs but nobody is told.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

class SaveReceiptInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ReceiptMoveInteractor
{
    private var input: ReceiptMoveInteractor.ReceiptMoveInput? = null

    override fun execute(input: ReceiptMoveInteractor.ReceiptMoveInput)
    {
        this.input = input
    }
    @Volatile private var output: ReceiptMoveInteractor.ReceiptMoveListener? = null

    override fun setListener(listener: ReceiptMoveInteractor.ReceiptMoveListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        // With no input set, execute() returns at once without any callback, so the listener never
        // hears back.
        val input = this.input ?: return
        val id = input.receiptId
        val folderId = input.folderId

        try
        {
            val urlResult = api.saveStoreboxReceiptToFolder(id, folderId)
            if(urlResult.isSuccessful)
            {
                output?.onSuccess()
            }
            else output?.onError(ViewError())
        }
        catch(ex: Throwable)
        {
            // Thrown errors go to Timber.e first, then to output only if it is still set.
            timber.log.Timber.e(ex)
            output?.onError(ex.toViewError())
        }
    }
}
