package dk.torberel.app.presentation.ui.mail.components.maillist

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.torberel.app.mail.domain.interactors.message.MessageSearchContract
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageDeleteActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The messages of one folder or sender, or those a search finds, for the mail list component and
 * the search screen: marks them read or unread, moves and deletes them, then loads the list again.
 */
class MailListComponentPresenter(
    private val appState: AppStateManager,
    private val getMessagesInteractor: MessageFilterContract,
    private val getMessagesBySearchInteractor: MessageSearchContract,
    private val deleteMessagesInteractor: MessageActions,
    private val updateMessageInteractor: MessageUpdateActions,
    private val moveMessagesInteractor: MessageDeleteActions
) : BasePresenterImpl<MailListView>(),
    MailListPresenter,
    MessageFilterContract.MessageFilterView,
    MessageSearchContract.MessageSearchView,
    MessageActions.MessageActionsCallback,
    MessageUpdateActions.UpdateCallback,
    MessageDeleteActions.DeleteCallback
{
    private var folder: Folder? = null
    private var sender: Sender? = null
    private var query: String? = null

    init {
        getMessagesInteractor.attachView(this)
        getMessagesBySearchInteractor.attachView(this)
        deleteMessagesInteractor.bindCallback(this)
        updateMessageInteractor.attachCallback(this)
        moveMessagesInteractor.attachCallback(this)
    }

    // The shared user being looked at, if any: the lists and changes are that user's.
    private val userId: Int?
        get() = appState.state?.impersoniateUser?.userId

    // Shown again (pulled to refresh), the same folder or sender is loaded from the server.
    override fun showFolder(folder: Folder) {
        val again = folder == this.folder
        this.folder = folder
        this.sender = null
        loadOnce(again)
    }

    override fun showSender(sender: Sender) {
        val again = sender == this.sender
        this.sender = sender
        this.folder = null
        loadOnce(again)
    }

    override fun searchMessages(query: String) {
        this.query = query
        load(false)
    }

    // The cache serves a first list unless the screens' states were reset since the last load.
    private fun loadOnce(again: Boolean) {
        load(!again && !MailListContract.flag)
        MailListContract.flag = false
    }

    private fun load(cached: Boolean) {
        val query = query
        when {
            query != null -> {
                // An empty query shows no messages rather than asking the server for all.
                if (query.isBlank()) {
                    showMessages(emptyList())
                    return
                }
                getMessagesBySearchInteractor.searchMessages(MessageSearchContract.MessageSearchInput(query, userId?.toString(), 0, PAGE_SIZE))
                launchInteractor(getMessagesBySearchInteractor)
            }
            folder != null || sender != null -> {
                getMessagesInteractor.filterMessages(MessageFilterContract.MessageFilterInput(cached, folder, sender, 0, PAGE_SIZE, userId))
                launchInteractor(getMessagesInteractor)
            }
        }
    }

    override fun updateReadState(messages: List<Message>, unread: Boolean) {
        updateMessageInteractor.updateMessages(MessageUpdateActions.MessagePatchRequest(messages, MessagePatch(unread = unread), userId))
        launchInteractor(updateMessageInteractor)
    }

    override fun chooseFolder() {
        runWithView { it.openFolderPicker(appState.state?.impersoniateUser != null) }
    }

    override fun moveMessages(folderId: Int, messages: List<Message>) {
        runWithView { it.setBusy(true) }
        moveMessagesInteractor.deleteMessages(MessageDeleteActions.DeleteRequest(folderId, messages, userId))
        launchInteractor(moveMessagesInteractor)
    }

    override fun deleteMessages(messages: List<Message>) {
        runWithView { it.setBusy(true) }
        deleteMessagesInteractor.submitMessages(MessageActions.MessageListArgs(messages, userId))
        launchInteractor(deleteMessagesInteractor)
    }

    override fun showMessages(list: List<Message>) {
        runWithView {
            it.setBusy(false)
            it.showMessages(list)
        }
    }

    override fun showResults(list: List<Message>) {
        showMessages(list)
    }

    override fun showError(viewError: ViewError) {
        runWithView {
            it.setBusy(false)
            it.setProgressVisible(false)
            it.showError(viewError)
        }
    }

    override fun onError(error: ViewError) {
        showError(error)
    }

    // A change made on the server is shown by loading the list again, past the cache.
    override fun onMessagesSubmitted() = load(false)

    override fun onUpdated() = load(false)

    override fun onDeleted() = load(false)

    companion object {
        private const val PAGE_SIZE = 50
    }
}
