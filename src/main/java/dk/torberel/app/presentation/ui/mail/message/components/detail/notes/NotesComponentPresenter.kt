/*
 * Shows and saves the notes of the message held as current in the app state. The message is read
 * once at construction, and the presenter also registers itself as the callback for update results
 * then. loadNotes shows that message, and saveNotes patches its note. Failures reach the view
 * through onError.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotesComponentPresenter(appState: AppStateManager, private val updateMessageInteractor: MessageUpdateActions) : BasePresenterImpl<NotesView>(), NotesPresenter, MessageUpdateActions.UpdateCallback
{
    var message: Message? = null
        private set
    init
    {
        val state = appState.state
        message = state?.currentMessage
        updateMessageInteractor.attachCallback(this)
    }

    override fun onError(error: ViewError)
    {
        runWithView { it.showError(error) }
    }

    override fun onUpdated()
    {
        timber.log.Timber.i("update success")
    }

    override fun loadNotes()
    {
        runWithView {
            message?.let { msg ->
                it.showMessage(msg)
            }

        }
    }

    override fun saveNotes(note: String)
    {
        // With no current message, saving does nothing.
        message?.let { msg ->
            launchWithScope {
                // The request is only queued here and is sent by execute, so these two calls must
                // stay in this order.
                updateMessageInteractor.updateMessages(MessageUpdateActions.MessagePatchRequest(arrayListOf(msg), MessagePatch(note = note)))
                updateMessageInteractor.execute()
            }
        }
    }

}
