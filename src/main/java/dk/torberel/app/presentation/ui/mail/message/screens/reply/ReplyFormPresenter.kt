/*
 * Drives the reply form of one message. onMessageLoaded records the message's id and folder and
 * starts the form load, whose result comes back through showForm and goes unchanged to the view.
 * Each changed value goes with that id to its own interactor: text to textInteractor, choices to
 * optionInteractor and dates to dateInteractor. Submitting sends the id and folder and ends in
 * onDone, which closes the screen. onMessageLoaded must run before any change or submit, or they
 * carry an empty id and folder 0.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.formreply.ui.DateFieldContract
import dk.torberel.app.formreply.ui.FormReplyContract
import dk.torberel.app.formreply.ui.SubmitContract
import dk.torberel.app.formreply.ui.TextFieldContract
import dk.torberel.app.formreply.ui.TextFieldContractAlias
import java.util.Date

/**
 * The reply form of a message: loads its inputs, stores each value as it changes (text, choices,
 * dates) and submits the reply.
 */
class ReplyFormPresenter(
    private val formInteractor: FormReplyContract,
    private val submitInteractor: SubmitContract,
    private val optionInteractor: TextFieldContractAlias,
    private val dateInteractor: DateFieldContract,
    private val textInteractor: TextFieldContract
) : BasePresenterImpl<ReplyFormView>(), ReplyFormPresenterContract, FormReplyContract.FormReplyView, SubmitContract.SubmitView
{
    private var messageId: String = ""
    private var folderId: Int = 0

    // Only the form and submit interactors get this presenter as their view.
    init
    {
        formInteractor.attachView(this)
        submitInteractor.attachView(this)
    }

    override fun onMessageLoaded(message: Message)
    {
        messageId = message.id
        // A message without a folder is sent as folder 0.
        folderId = message.folderId ?: 0
        formInteractor.submitReply(FormReplyContract.FormReplyInput(messageId, folderId))
        launchInteractor(formInteractor)
    }

    override fun onTextChanged(name: String, value: String)
    {
        textInteractor.submitTextField(TextFieldContract.TextFieldInput(messageId, name, value))
        launchInteractor(textInteractor)
    }

    override fun onFieldChanged(name: String, value: String)
    {
        optionInteractor.submitTextField(TextFieldContract.TextFieldInput(messageId, name, value))
        launchInteractor(optionInteractor)
    }

    override fun onDateChanged(name: String, date: Date)
    {
        dateInteractor.submitDateField(DateFieldContract.DateFieldInput(messageId, name, date))
        launchInteractor(dateInteractor)
    }

    override fun onSubmitClicked()
    {
        submitInteractor.submitConfirmation(SubmitContract.SubmitInput(messageId, folderId))
        launchInteractor(submitInteractor)
    }

    override fun showForm(inputsToShow: List<FormInput>, originalInputs: Map<String, String>, updatedInputs: Map<String, String>, editable: Boolean, signed: Boolean)
    {
        runWithView { it.showForm(inputsToShow, originalInputs, updatedInputs, editable, signed) }
    }

    override fun showError(error: ViewError)
    {
        runWithView { it.showError(error) }
    }

    // the reply was sent
    override fun onDone()
    {
        runWithView { it.finish() }
    }

    override fun onViewDetached()
    {
        // stops the form's collection
        formInteractor.attachView(null)
        super.onViewDetached()
    }
}
