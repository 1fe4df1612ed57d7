package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor

/**
 * The Storebox receipts: loaded when the view is created and again on request; an empty list
 * shows the empty state instead of the list.
 */
class StoreboxContentComponentPresenter(private val receiptsInteractor: StoreboxReceiptsInteractor) :
    BasePresenterImpl<StoreboxContentComponentView>(), StoreboxContentComponentContract,
    StoreboxReceiptsInteractor.StoreboxReceiptsListener
{
    init
    {
        receiptsInteractor.setListener(this)
    }

    override fun onViewCreated(view: StoreboxContentComponentView)
    {
        super.onViewCreated(view)
        loadReceipts()
    }

    override fun loadReceipts()
    {
        runWithView { setProgressVisible(true) }
        launchInteractor(receiptsInteractor)
    }

    override fun onReceipts(receipts: List<StoreboxReceiptItem>)
    {
        runWithView {
            setProgressVisible(false)
            setContentVisible(receipts.isNotEmpty())
            showReceipts(receipts)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setProgressVisible(false)
            // no Storebox account behind the channel yet: connecting one comes first
            if ((error.throwable as? ServerErrorException)?.error?.code == 404) showConnect() else showError(error)
        }
    }
}
