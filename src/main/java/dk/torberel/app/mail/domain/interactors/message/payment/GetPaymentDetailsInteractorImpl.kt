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
) : BaseInteractor(executor), GetPaymentDetailsInteractor {

    /**
     * view and other input
     */
    override var output: GetPaymentDetailsInteractor.Output? by DelegateStore()

    /**
     * data
     */
    override var input: GetPaymentDetailsInteractor.Input? = null

    override suspend fun execute() {
        // Without input nothing runs and no output callback fires.
        val localInput = input ?: return

        try {
            val payment = repository.getPayment(localInput.folderId, localInput.messageId)

            output?.showPayment(payment)
        }
        catch (error: Exception) {
            output?.showError(error.toViewError())
        }
    }
}
