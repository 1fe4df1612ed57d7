package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt

import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class OpeningReceiptComponentPresenter(private val appState: AppStateManager, private val executor: AppScope) : BasePresenterImpl<OpeningReceiptDisplay>(), OpeningReceiptView
{
    /**
     * Accepting opens the message and sends the receipt the sender asked for; declining leaves it
     * unopened. A legal notice is only opened through its receipt, so it never opens without one.
     */
    override fun showReceipt(isChecked: Boolean, isLegalNotice: Boolean) {
        val openingState = appState.state?.openingState
        openingState?.sendReceipt = isChecked
        openingState?.shouldProceedWithOpening = isChecked
        // The gate waits for the opening to fetch the message with its receipt.
        if (isChecked)
            runWithView { it.setLoading(true) }
        executor.signal("messageOpenDone")
    }
}
