/*
 * Fetches a payment link for a message, keyed by folder id, message id and type, and passes the
 * returned body to the attached FormFieldView as a validation message. submitField stores the
 * input and attachView stores the view, both before execute runs; without input execute returns at
 * once, and without a view the outcome is dropped.
 */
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
) : BaseInteractor(executor), FormFieldContract {

    /**
     * view and other input
     */
    @Volatile private var output: FormFieldContract.FormFieldView? = null

    /**
     * data
     */
    private var input: FormFieldContract.FormFieldInput? = null

    override fun attachView(view: FormFieldContract.FormFieldView) {
        output = view
    }

    override fun submitField(input: FormFieldContract.FormFieldInput) {
        this.input = input
    }

    override suspend fun execute() {
        val localInput = input ?: return

        try {
            val body = repository.getPaymentLink(localInput.folderId, localInput.messageId, localInput.type)

            // A null body is reported as a default ViewError, apart from thrown exceptions, which
            // are logged at debug level and converted by toViewError.
            if (body == null)
                output?.showError(ViewError())
            else
                output?.showValidationMessage(body)
        }
        catch (error: Exception) {
            Timber.d(error.toString())
            output?.showError(error.toViewError())
        }
    }
}
