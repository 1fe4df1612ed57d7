/*
 * Shows the message held in the app state and applies the user's changes to it. onViewCreated
 * reads and shows the message and marks it read if it was unread. Each change goes through update,
 * which stores a follow-up action in onUpdateDone, sends the patch and launches the interactor.
 * onUpdated runs that action on the cached message and then clears it, while onError drops it.
 * Only one action is held at a time, so a second update sent before the first answers replaces the
 * first one's follow-up.
 */
package dk.torberel.app.presentation.ui.mail.message.screens

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The message the app state holds: its subject, header, body and payment are shown; an unread
 * message is marked read as it is opened; the user can move it to another folder or mark it
 * unread. A deleted message closes the screen.
 */
class MessagePresenter(
    private val appState: AppStateManager,
    appConfig: AppConfig,
    private val deleteInteractor: MessageActions,
    private val updateInteractor: MessageUpdateActions
) : BasePresenterImpl<MessageView>(), MessagePresenterContract, MessageActions.MessageActionsCallback, MessageUpdateActions.UpdateCallback
{
    // Set only when the app state holds a message; while it is null, the folder and read actions
    // do nothing.
    private var message: Message? = null

    // What a successful update changes on the message shown.
    private var onUpdateDone: ((Message) -> Unit)? = null

    init
    {
        // Both callbacks are bound at construction, before any update can be sent.
        deleteInteractor.bindCallback(this)
        updateInteractor.attachCallback(this)
    }

    override fun onViewCreated()
    {
        runWithView { it.showLoading() }
        // A missing state and a missing message both lead to the empty screen.
        val msg = appState.state?.currentMessage
        if (msg == null)
        {
            runWithView { it.showEmptyState() }
            return
        }
        message = msg
        runWithView {
            it.hideLoading()
            it.showSubject(msg.subject)
            it.showMessageHeader(msg)
            it.showMessage(msg)
            msg.payment?.let { payment -> it.showPayment(payment) }
        }
        // Opening an unread message reads it.
        if (msg.unread)
            // The follow-up changes only the cached flag and tells the view nothing.
            update(msg, MessagePatch(unread = false)) { it.unread = false }
    }

    override fun onDestroy()
    {
        onUpdateDone = null
    }

    override fun onFolderSelected(paramFolder: Folder)
    {
        val msg = message ?: return
        // Choosing the folder the message is already in sends nothing.
        if (msg.findFolderId() == paramFolder.id) return
        runWithView { it.showSendingState() }
        update(msg, MessagePatch(folderId = paramFolder.id)) {
            it.folder = paramFolder
            it.folderId = paramFolder.id
            // The header shows the message's folder anew.
            runWithView { view -> view.hideLoading(); view.showMessageHeader(it) }
        }
    }

    override fun setReadState(paramBoolean: Boolean)
    {
        val msg = message ?: return
        runWithView { it.showSendingState() }
        // paramBoolean is true for read, so the patch's unread is its opposite:
        // setReadState(false) sends unread = true.
        update(msg, MessagePatch(unread = !paramBoolean)) {
            it.unread = !paramBoolean
            runWithView { view ->
                view.hideLoading()
                // The toast is shown only when the message is marked read.
                if (paramBoolean) view.showMarkedAsRead()
            }
        }
    }

    private fun update(msg: Message, patch: MessagePatch, done: (Message) -> Unit)
    {
        onUpdateDone = done
        // The request holds just this message, together with the user id of the impersonated user
        // if the app state has one, and null otherwise.
        updateInteractor.updateMessages(MessageUpdateActions.MessagePatchRequest(listOf(msg), patch, appState.state?.impersoniateUser?.userId))
        launchInteractor(updateInteractor)
    }

    override fun onUpdated()
    {
        val msg = message ?: return
        // The follow-up runs on the cached message, not on anything the interactor returns.
        onUpdateDone?.invoke(msg)
        onUpdateDone = null
    }

    override fun onMessagesSubmitted()
    {
        // Reached through the delete interactor's callback.
        runWithView { it.showDeleteDialog() }
    }

    override fun onError(error: ViewError)
    {
        // The follow-up is dropped, so the cached message keeps its old values.
        onUpdateDone = null
        runWithView {
            it.hideLoading()
            it.showError(error)
        }
    }
}
