/*
 * Submits a text field value for a form reply only when it has changed. submitTextField stores the
 * input. Later, execute compares it with the value loaded for the same message and field name, and
 * does nothing when no input was set.
 */
package dk.torberel.app.formreply.ui

import dk.torberel.app.formreply.FormReplyRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class UpdateReplyInteractorImpl(executor: AppScope, private val replyRepository: FormReplyRepository) : BaseInteractor(executor), TextFieldContract {

    /**
     * Holds the last input passed to submitTextField; a later call replaces it, and execute reads
     * whichever is current.
     */
    var listener: TextFieldContract.TextFieldInput? = null
        private set

    override fun submitTextField(listener: TextFieldContract.TextFieldInput) {
        this.listener = listener
    }

    override suspend fun execute() {

        listener?.let { listener ->
            // Only submit when the stored value differs (a missing value counts as different)
            if(replyRepository.loadFormValues(listener.messageId)[listener.inputName] != listener.value)
                replyRepository.submitForm(listener.messageId, listener.inputName, listener.value)
        }
    }
}
