package dk.torberel.app.mail.domain.interactors.message.payment

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

/**
 * This interactor gets the payment link of a message
 *
 */
class GetPaymentLinkInteractorImpl (
    executor: AppScope,
    private val repository: MessageRepository
) : BaseInteractor(executor), GetPaymentLinkInteractor {

    /**
     * view and other input
     */
    override var output: GetPaymentLinkInteractor.Output? by DelegateStore()

    /**
     * data
     */
    override var input: GetPaymentLinkInteractor.Input? = null

    override suspend fun execute() {
        // Without input nothing runs and no output callback fires.
        val localInput = input ?: return

        try {
            val body = repository.getMessageBody(localInput.folderId, localInput.messageId, localInput.type)

            // A null body is reported as a default ViewError instead of a validation message.
            if (body == null)
                output?.showError(ViewError())
            else
                output?.showValidationMessage(body)
        }
        catch (error: Exception) {
            // The failure is logged at debug level only, then mapped to a view error.
            Timber.d(error.toString())
            output?.showError(error.toViewError())
        }
    }
}
