/*
 * Applies one option choice to a form reply, with the behaviour chosen by the input's type.
 * submitTextField stores the input. Then execute loads the field's definition and its current
 * comma-joined value, works out the new value and submits it. Nothing happens when no input is
 * stored or no definition exists, and any other input type throws IllegalArgumentException.
 */
package dk.torberel.app.formreply.ui

import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.formreply.FormReplyRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class UpdateReplyOptionInteractorImpl(executor: AppScope, private val replyRepository: FormReplyRepository) : BaseInteractor(executor), TextFieldContractAlias {

    var listener: TextFieldContract.TextFieldInput? = null
        private set

    override fun submitTextField(listener: TextFieldContract.TextFieldInput) {
        this.listener = listener
    }

    override suspend fun execute() {

        listener?.let { listener ->
            replyRepository.findFormInput(listener.messageId, listener.inputName)?.let {input ->
                val replyOptions = replyRepository.loadFormValues(listener.messageId)[listener.inputName]?: ""
                val optionSelected = listener.value
                when(input.type) {

                    FormInputType.RADIOBOX -> {
                        // Selecting the already chosen option clears it
                        val record = if(replyOptions != optionSelected) optionSelected else ""
                        // For example, with "a" stored, choosing "a" submits "" and choosing "b"
                        // submits "b".
                        replyRepository.submitForm(listener.messageId, listener.inputName, record)
                    }
                    FormInputType.CHECKBOX, FormInputType.LIST -> {
                        // Toggle the option; at the limit the oldest selection is dropped
                        val selections = replyOptions.split(',').filter { it.isNotEmpty() }.toMutableList()
                        if(selections.contains(optionSelected)) {
                            selections.remove(optionSelected)
                        } else {
                            input.maxLength?.toInt()?.let { maxLength ->
                                if(selections.isNotEmpty() && selections.size == maxLength) {
                                    selections.removeAt(0)
                                }
                            }
                            selections.add(optionSelected)
                        }
                        // Selections stay oldest first, so the next drop at the limit removes the
                        // earliest choice.
                        replyRepository.submitForm(listener.messageId, listener.inputName, selections.joinToString(",") { it })
                    }
                    FormInputType.DROPDOWN -> {
                        // A dropdown simply replaces the value, so choosing the same option again
                        // does not clear it.
                        replyRepository.submitForm(listener.messageId, listener.inputName, optionSelected)
                    }
                    else -> throw IllegalArgumentException("Input ${listener.inputName} is not CHECKBOX, RADIOBOX, LIST nor DROPDOWN")
                }
            }
        }
    }
}
