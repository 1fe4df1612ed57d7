/*
 * Looks up a receipt's URL through the DownloadManager and hands it to the listener. The
 * suspending execute() reads the receipt id stored by execute(input) and asks getReceiptUrl for
 * it. It calls onReceiptLoaded with a non-null result and onError otherwise, and thrown errors are
 * logged with Timber before being reported.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.DownloadManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

class ShareReceiptInteractorImpl(executor: AppScope, private val downloadManager: DownloadManager) : BaseInteractor(executor), ReceiptDetailInteractor
{
    private var input: ReceiptDetailInteractor.ReceiptDetailInput? = null

    override fun execute(input: ReceiptDetailInteractor.ReceiptDetailInput)
    {
        this.input = input
    }
    @Volatile private var output: ReceiptDetailInteractor.ReceiptDetailListener? = null

    override fun setListener(listener: ReceiptDetailInteractor.ReceiptDetailListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        // A missing input or receipt id ends execute() silently, with no callback.
        val id = this.input?.receiptId ?: return

        try
        {
            val urlResult = downloadManager.getReceiptUrl(id)
            if(urlResult != null)
            {
                output?.onReceiptLoaded(urlResult)
            }
            else output?.onError(ViewError())
        }
        catch(ex: Throwable)
        {
            timber.log.Timber.e(ex)
            output?.onError(ex.toViewError())
        }
    }
}
