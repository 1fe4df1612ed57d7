/*
 * Formats a date for a stored form input and submits it through the repository. A caller first
 * hands the input to submitDateField, which keeps it in listener. Later, execute runs through
 * BaseInteractor's executor, looks up that field's definition and picks a pattern from its type.
 * Nothing is submitted when no input was stored or the repository finds no definition for the
 * message and field name.
 */
package dk.torberel.app.formreply.ui

import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.formreply.FormReplyRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.util.DateFormatters
import java.text.SimpleDateFormat

class UpdateReplyDateInteractorImpl(executor: AppScope, private val replyRepository: FormReplyRepository, dateFormatters: DateFormatters) : BaseInteractor(executor), DateFieldContract {

    var listener: DateFieldContract.DateFieldInput? = null
        private set

    override fun submitDateField(listener: DateFieldContract.DateFieldInput) {
        this.listener = listener
    }

    override suspend fun execute() {

        listener?.let { listener ->
            replyRepository.findFormInput(listener.messageId, listener.inputName)?.let {
                // Any type other than DATE or DATETIME makes execute throw
                // IllegalArgumentException instead of submitting.
                when (it.type) {
                    FormInputType.DATE -> {
                        // A pattern stored on the input takes priority over the default pattern.
                        // SimpleDateFormat formats in the device's default locale and time zone.
                        val dateFormat = SimpleDateFormat(it.format
                                ?: "yyyy-MM-dd")
                        replyRepository.submitForm(listener.messageId, listener.inputName, dateFormat.format(listener.value))
                    }
                    FormInputType.DATETIME -> {
                        // Same rule as DATE, but the default pattern also keeps hours and minutes,
                        // so seconds are dropped.
                        val dateTimeFormat = SimpleDateFormat(it.format
                                ?: "yyyy-MM-dd HH:mm")
                        replyRepository.submitForm(listener.messageId, listener.inputName, dateTimeFormat.format(listener.value))
                    }
                    else -> throw IllegalArgumentException("Input ${listener.inputName} is not DATE nor DATETIME")
                }
            }
        }
    }
}
