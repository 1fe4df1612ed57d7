/*
 * Loads the payment details of one message from the repository and shows them, or a view error, on
 * the attached PaymentView. submitPayment stores the folder and message ids and attachView stores
 * the view; both must happen before execute, which does nothing without input and drops its result
 * without a view.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError

/**
 * This interactor gets the payment details of a message
 *
 */
class GetPaymentDetailsInteractorImpl (
    executor: AppScope,
    private val repository: MessageRepository
) : BaseInteractor(executor), PaymentContract {

    /**
     * view and other input
     */
    @Volatile private var output: PaymentContract.PaymentView? = null

    /**
     * data
     */
    private var input: PaymentContract.PaymentInput? = null

    override fun attachView(view: PaymentContract.PaymentView) {
        output = view
    }

    override fun submitPayment(input: PaymentContract.PaymentInput) {
        this.input = input
    }

    override suspend fun execute() {
        // Reading the field once into a local value keeps the ids fixed for this request even if
        // submitPayment is called again meanwhile.
        val localInput = input ?: return

        try {
            val payment = repository.getPaymentDetails(localInput.folderId, localInput.messageId)

            output?.showPayment(payment)
        }
        catch (error: Exception) {
            output?.showError(error.toViewError())
        }
    }
}
