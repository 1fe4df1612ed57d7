/*
 * Runs four receipt actions for the detail screen, each through its own interactor. Each public
 * action goes through start, which switches the view to loading and launches the interactor. The
 * callbacks registered in init answer through done, which turns loading off before the result or
 * error reaches the view. Failures from the four interactors all end in showError the same way.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.storebox.ReceiptArchiveInteractor
import dk.torberel.app.domain.storebox.ReceiptDetailInteractor
import dk.torberel.app.domain.storebox.ReceiptMoveInteractor
import dk.torberel.app.domain.storebox.StoreboxReceiptView

/**
 * One Storebox receipt: loaded by its id, deleted, saved to a folder of the mailbox, or shared
 * through the link the share interactor downloads it to.
 */
class ChannelContentStoreboxDetailComponentPresenter(
    private val receiptInteractor: StoreboxReceiptView,
    private val deleteReceiptInteractor: ReceiptArchiveInteractor,
    private val saveReceiptInteractor: ReceiptMoveInteractor,
    private val shareReceiptInteractor: ReceiptDetailInteractor
) : BasePresenterImpl<ChannelContentStoreboxDetailComponentView>(), ChannelContentStoreboxDetailComponentContract
{
    init
    {
        // The callbacks are registered in init, so they exist before any action can launch an
        // interactor.
        receiptInteractor.setCallback(object : StoreboxReceiptView.ReceiptCallback
        {
            override fun onReceiptLoaded(details: StoreboxReceipt) = done { showReceipt(details) }
            override fun onError(error: ViewError) = showFailure(error)
        })
        deleteReceiptInteractor.setListener(object : ReceiptArchiveInteractor.ReceiptArchiveListener
        {
            override fun onSuccess() = done { onReceiptDeleted() }
            override fun onError(error: ViewError) = showFailure(error)
        })
        saveReceiptInteractor.setListener(object : ReceiptMoveInteractor.ReceiptMoveListener
        {
            override fun onSuccess() = done { onReceiptSaved() }
            override fun onError(error: ViewError) = showFailure(error)
        })
        shareReceiptInteractor.setListener(object : ReceiptDetailInteractor.ReceiptDetailListener
        {
            // Inside done the receiver is the view, so shareReceipt here calls the view's
            // shareReceipt with the downloaded link, not this presenter's method of the same name.
            override fun onReceiptLoaded(receipt: String) = done { shareReceipt(receipt) }
            override fun onError(error: ViewError) = showFailure(error)
        })
    }

    override fun loadReceipt(receiptId: String)
    {
        // Unlike the other three actions, the id goes in through setInput rather than execute.
        receiptInteractor.setInput(StoreboxReceiptView.ReceiptInput(receiptId))
        start(receiptInteractor)
    }

    override fun deleteReceipt(receiptId: String)
    {
        deleteReceiptInteractor.execute(ReceiptArchiveInteractor.ReceiptArchiveInput(receiptId))
        start(deleteReceiptInteractor)
    }

    override fun saveReceipt(receiptId: String, folderId: Int)
    {
        saveReceiptInteractor.execute(ReceiptMoveInteractor.ReceiptMoveInput(receiptId, folderId))
        start(saveReceiptInteractor)
    }

    override fun shareReceipt(receiptId: String)
    {
        shareReceiptInteractor.execute(ReceiptDetailInteractor.ReceiptDetailInput(receiptId))
        start(shareReceiptInteractor)
    }

    private fun start(interactor: lib.arch.core.domain.interactor.Interactor)
    {
        // Paired with done in the callbacks, which turns loading off again.
        runWithView { setLoading(true) }
        launchInteractor(interactor)
    }

    // Shared tail of every callback: loading goes off first, then the action runs with the view as
    // its receiver.
    private fun done(action: ChannelContentStoreboxDetailComponentView.() -> Unit) = runWithView {
        setLoading(false)
        action()
    }

    // All four onError handlers end here, so a failure turns loading off just as a success does.
    private fun showFailure(error: ViewError) = done { showError(error) }
}
