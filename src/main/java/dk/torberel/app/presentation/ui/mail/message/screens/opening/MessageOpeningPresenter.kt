package dk.torberel.app.presentation.ui.mail.message.screens.opening

import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponent
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponent
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponent
import dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineOpeningComponent
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponent
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptComponent
import dk.torberel.app.util.toViewError
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import lib.arch.core.domain.executor.AppScope

/**
 * Opens a message through the open-message interactor. When the server holds the message back
 * behind a gate (its error code names which), the gate's component is shown; the gate stores the
 * user's choice in the opening state and signals "messageOpenDone" on [executor], and the
 * interactor, waiting for that signal, asks [isCancelled] before it fetches the message again.
 * Once the message is opened it becomes the app state's current message and the message screen
 * takes over.
 */
class MessageOpeningPresenter(
    private val executor: AppScope,
    private val openMessageInteractor: MessageActionContract,
    private val appState: AppStateManager
) : BasePresenterImpl<MessageOpeningView>(), MessageOpeningPresenterContract, MessageActionContract.DeleteView
{
    init
    {
        openMessageInteractor.attachView(this)
    }

    // Without a message handed to the screen, the one the app state holds is opened.
    override fun loadMessage()
    {
        val message = appState.state?.currentMessage
        if (message == null)
        {
            runWithView { it.finish() }
            return
        }
        openMessage(message, appState.state?.impersoniateUser?.userId)
    }

    override fun openMessage(message: Message, userId: Int?)
    {
        // Each opening starts without the choices of an earlier one.
        appState.state?.openingState?.let {
            it.shouldProceedWithOpening = false
            it.sendReceipt = false
            it.serverError = null
        }
        openMessageInteractor.delete(MessageActionContract.DeleteInput(message, userId))
        launchInteractor(openMessageInteractor)
    }

    // The screen shows its progress until a gate or the message replaces it.
    override fun showLoading()
    {
    }

    override fun onServerError(error: ServerError)
    {
        appState.state?.openingState?.serverError = error
        val gate = gateFor(error.code)
        if (gate == null)
            onError(ServerErrorException(error).toViewError())
        else
            runWithView { it.setOpeningFragment(gate, error.code == LEGAL_NOTICE) }
    }

    // Asked by the interactor once a gate has signalled: a message the user turned back from closes.
    override fun isCancelled(): Boolean
    {
        val cancelled = appState.state?.openingState?.shouldProceedWithOpening != true
        if (cancelled)
            runWithView { it.finish() }
        return cancelled
    }

    override fun showMessage(message: Message)
    {
        appState.state?.currentMessage = message
    }

    override fun onMessageSaved(text: String, message: Message)
    {
        appState.state?.currentMessage = message
        runWithView { it.showMessageDetails(text, message) }
    }

    // A message that can't be opened closes the screen once the error is seen.
    override fun onError(error: ViewError)
    {
        error.shouldCloseView = true
        runWithView { it.showError(error) }
    }

    companion object
    {
        /** The server's error codes for a message held back behind a gate. */
        const val PRIVATE_SENDER = 4601
        const val PROMULGATION = 4602
        const val PROTECTED_MESSAGE = 4603
        const val QUARANTINE = 4604
        const val RECALLED = 4605
        const val READ_RECEIPT = 4606
        const val LEGAL_NOTICE = 4607

        fun gateFor(code: Int): Class<out BaseFragment>? = when (code)
        {
            PRIVATE_SENDER -> PrivateSenderComponent::class.java
            PROMULGATION -> PromulgationComponent::class.java
            PROTECTED_MESSAGE -> ProtectedMessageComponent::class.java
            QUARANTINE -> QuarantineOpeningComponent::class.java
            RECALLED -> RecalledComponent::class.java
            READ_RECEIPT, LEGAL_NOTICE -> ReceiptComponent::class.java
            else -> null
        }
    }
}
