/*
 * Moves a set of messages into a chosen folder by passing a request to the MessageDeleteActions
 * interactor and reporting the outcome to the view. setMessages has to run first to fill the
 * message list. onFoldersSelected then drops messages already in the destination, queues a
 * DeleteRequest and calls execute inside launchWithScope. The interactor answers through onDeleted
 * or onError, which the init block wires up with attachCallback. Both of those paths reach the
 * view through runWithView.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.messageoperations.MessageDeleteActions
import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NewFolderPresenter constructor(
    private val moveMessagesInteractor: MessageDeleteActions,
    private val stateManager: AppStateManager) : BasePresenterImpl<NewFolderView>(), BasePresenter<NewFolderView>,
        MessageDeleteActions.DeleteCallback
{
    private var messages: List<Message>? = null
    init
    {
        // Registers this presenter so the results of deleteMessages arrive in
        // onDeleted and onError.
        moveMessagesInteractor.attachCallback(this)
    }

    // An empty list falls back to the app state's current message as a one-item list, or to an
    // empty list when there is no state or current message; for example, setMessages(emptyList())
    // with a current message M stores [M].
    fun setMessages(list: List<Message>) {
        var messageslocal = list
        if (messageslocal.isNullOrEmpty())
            messageslocal = stateManager.state?.currentMessage?.let { listOf(it) } ?: emptyList()
        this.messages = messageslocal
    }

    // Only the first selected folder becomes the destination, so folders must not be empty here
    // once messages are set; impersonateUserId is passed through into the request.
    fun onFoldersSelected(folders: List<Folder>, impersonateUserId: Int?) {
        if (!messages.isNullOrEmpty())
            moveMessages(folders.first().id, impersonateUserId)

        // TODO: handle multiple folder selections?
    }

    private fun moveMessages(destinationFolderId: Int, impersonatedUserId: Int?) {
        val allMessages = messages ?: emptyList()
        // Nothing to move when every message already lives in the destination folder
        var messages_ = allMessages.filter { it.folderId != destinationFolderId }
        if (!messages_.isNullOrEmpty()) {
            // The request is queued first and execute is then called inside launchWithScope; the
            // outcome comes back through onDeleted or onError.
            moveMessagesInteractor.deleteMessages(MessageDeleteActions.DeleteRequest(destinationFolderId, messages_, impersonatedUserId))

            launchWithScope {
                moveMessagesInteractor.execute()
            }
        } else {
            // No request is sent, but the view still gets onRefresh, just as after a successful
            // move.
            runWithView { onRefresh() }
        }
    }

    // Writes into the shared app state, so this has no effect while state is null.
    fun setImpersonateUser(sharedUser: SharedUser?) {
        stateManager.state?.impersoniateUser = sharedUser
    }

    // A copy of the error is shown with retryable forced to true, so the ViewError that was passed
    // in stays unchanged.
    override fun onError(error: ViewError) {
        runWithView {
            showError(error.copy(retryable = true))
        }
    }

    override fun onDeleted() {
        runWithView {
            onRefresh()
        }
    }
}
