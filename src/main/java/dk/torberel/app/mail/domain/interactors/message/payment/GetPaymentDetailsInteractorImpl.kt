package dk.torberel.app.mail.domain.interactors.message.payment

import arch.core.base.delegate.PresentDelegate
import arch.core.base.domain.executor.Scheduler
import arch.core.base.domain.interactor.Interactor
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewErrorWithDefaults

/**
 * This interactor gets the payment details of a message
 *
 */
class GetPaymentDetailsInteractorImpl (
    executor: Scheduler,
    private val repository: MessageRepository
) : Interactor(executor), GetPaymentDetailsInteractor {

    /**
     * view and other input
     */
    override var output: GetPaymentDetailsInteractor.Output? by PresentDelegate()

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
            output?.showError(error.toViewErrorWithDefaults())
        }
    }
}
