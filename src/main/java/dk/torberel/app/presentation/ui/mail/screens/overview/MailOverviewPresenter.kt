/*
 * Presenter for a mail overview screen. It loads either the latest-folder messages or, when a
 * search query is set, paged search results, and it hands them to the view, filtered down to
 * unread ones if that tab is chosen. In init this presenter registers as the callback target of
 * each interactor; each request then gets its input call before execute runs in a coroutine scope.
 * Search pages build up in messages, tracked by offset and totalMessages. Those are reset whenever
 * a query change, reload or closed search starts over. Finished update, delete and submit actions
 * go through refreshView.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.protocol.Metadata
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.torberel.app.mail.domain.interactors.message.MessageSearchContract
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageDeleteActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.torberel.app.util.helpers.getMetadata
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MailOverviewPresenter(
    private val appState: AppStateManager,
    private val getMessagesInteractor: MessageFilterContract,
    private val updateMessageInteractor: MessageUpdateActions,
    private val deleteMessagesInteractor: MessageActions,
    private val moveMessagesInteractor: MessageDeleteActions,
    private val getMessagesBySearchInteractor: MessageSearchContract
) : BasePresenterImpl<MailOverviewContent>(),
    MailOverviewView,
    MessageDeleteActions.DeleteCallback,
    MessageUpdateActions.UpdateCallback,
    MessageActions.MessageActionsCallback,
    MessageSearchContract.MessageSearchView,
    MessageFilterContract.MessageFilterView
{

    // When true, showMessages keeps only unread messages; showSnackbar sets it from the tab name.
    private var unreadOnly: Boolean = false
    private var searchQuery: String? = null
    // Start index of the next search page. hideProgress moves it forward by pageSize, and any
    // fresh load sets it back to 0.
    private var offset: Int = 0
    // Search results collected across pages: replaced when offset is 0, appended to otherwise.
    private var messages: MutableList<Message> = mutableListOf()
    private val pageSize: Int = 50
    // -1 means the total is not known, and then the check in hideProgress never passes, so paging
    // stops.
    private var totalMessages: Int = -1
    private var allMessages: List<Message> = mutableListOf()

    // Registering with every interactor comes before any execute, so results and errors flow back
    // through the overrides below.
    init {
        runWithView {
            setRefreshing(true)
        }

        getMessagesBySearchInteractor.attachView(this)
        updateMessageInteractor.attachCallback(this)
        deleteMessagesInteractor.bindCallback(this)
        moveMessagesInteractor.attachCallback(this)
        getMessagesInteractor.attachView(this)

        setUserName()
    }

    // A null or blank query such as "  " counts as no search and loads the folder instead.
    private fun loadMessages(cached: Boolean) {
        val query = searchQuery
        if (query.isNullOrBlank()) {
            fetchMessages(cached)
        } else {
            getMessagesBySearch(query)
        }
    }

    private fun setUnreadOnly(unread: Boolean) {

        unreadOnly = unread

        loadMessages(true)
    }

    private fun fetchMessages(cached: Boolean) {
        val folder = Folder(type = FolderType.LATEST)
        // Null when no user is impersonated.
        val userId = appState.state?.impersoniateUser?.userId

        // The folder fetch sends the fixed values null, 0 and 20; offset and pageSize play no part
        // here.
        getMessagesInteractor.filterMessages(
            MessageFilterContract.MessageFilterInput(
                cached,
                folder,
                null, 0, 20, userId
            )
        )

        launchWithScope {
            getMessagesInteractor.execute()
        }
    }

    private fun getMessagesBySearch(data: String) {
        // The search input takes the user id as a string.
        val userId = appState.state?.impersoniateUser?.userId?.toString()

        setUserName()

        runWithView { setRefreshing(true) }

        launchWithScope {
            getMessagesBySearchInteractor.searchMessages(
                MessageSearchContract.MessageSearchInput(
                    data,
                    userId,
                    offset,
                    pageSize
                )
            )
            getMessagesBySearchInteractor.execute()
        }
    }

    private fun refreshView() {
        runWithView {
            setBusy(true)

            showLoading()
        }
    }



    // Shows the impersonated user's name if there is one, otherwise the current user's; the flag
    // tells the view whether impersonation is active.
    private fun setUserName() {
        runWithView {
            val user =
                appState.state?.impersoniateUser?.name ?: appState.state?.currentUser?.name

            showFolder(user, (appState.state?.impersoniateUser != null))
        }
    }

    override fun showError(error: ViewError) {
        runWithView {
            setBusy(false)
            showError(error)
        }
    }

    private fun showMessages(
        data: List<Message>,
        showUnread: Boolean,
        fromSearch: Boolean = false
    ) {
        // For example, 50 messages with 12 unread show 12 when showUnread is true.
        val _data = if (showUnread) data.filter { it.unread } else data

        runWithView {
            this.showMessagesPage(_data, showUnread, fromSearch)
            setBusy(false)
            setRefreshing(false)
        }
    }

    private fun updateMessage(selectedMessages: List<Message>, messagePatch: MessagePatch) {
        runWithView { setBusy(true) }
        launchWithScope {
            updateMessageInteractor.updateMessages(
                MessageUpdateActions.MessagePatchRequest(ArrayList(selectedMessages), messagePatch)
            )

            updateMessageInteractor.execute()
        }
    }

    fun onActionError(error: ViewError) {
        showError(error)
        refreshView()
    }

    fun onRequestError(error: ViewError) {
        showError(error)
        refreshView()
    }

    fun onGetMessagesError(error: ViewError) {
        runWithView { setRefreshing(false) }
        showError(error)
    }

    override fun onDeleted() {
        refreshView()
    }

    fun onLoadMessagesError(error: ViewError) {
        onGetMessagesError(error)
    }

    override fun onUpdated() {
        refreshView()
    }

    override fun onMessagesSubmitted() {
        refreshView()
    }

    // Folder results are stored and shown with the search flag left false.
    override fun showMessages(messages: List<Message>) {
        allMessages = messages.toMutableList()

        showMessages(allMessages, unreadOnly)
    }

    // Resets paging before loading, and passes false for cached, unlike tab and query changes,
    // which pass true.
    override fun showLoading() {

        setUserName()

        setIsUserVerified()

        offset = 0
        totalMessages = -1

        loadMessages(false)
    }

    override fun deleteMessages(selectedMessages: List<Message>) {
        runWithView { setBusy(true) }

        launchWithScope {
            deleteMessagesInteractor.submitMessages(
                MessageActions.MessageListArgs(
                    selectedMessages
                )
            )
            deleteMessagesInteractor.execute()
        }
    }

    override fun appendMessages(selectedMessages: List<Message>, unread: Boolean) {
        updateMessage(selectedMessages, MessagePatch(unread = unread))

    }

    override fun showSearchQuery(data: String?) {
        searchQuery = data
        offset = 0
        totalMessages = -1
        loadMessages(true)
    }

    override fun startSelectFolderSelect() {
        runWithView {
            openMoveScreen(appState.state?.impersoniateUser?.userId)
        }
    }

    override fun showEmptyList() {
        loadMessages(true)
    }

    // Runs only during a search. With pageSize 50 and total 120: 0+50<120 moves offset to 50,
    // 100<120 moves it to 100, and 150<120 fails, so paging ends.
    override fun hideProgress() {
        // handle paging
        if (!searchQuery.isNullOrBlank() && offset + pageSize < totalMessages) {
            offset += pageSize
            loadMessages(false)
        }
    }

    override fun showResults(messages: List<Message>) {
        // If the metadata is missing, totalMessages becomes -1, which stops further paging.
        val metadata: Metadata? = getMetadata(messages)
        totalMessages = metadata?.total ?: -1

        // Offset 0 marks a new search, so earlier results are dropped instead of appended.
        if (this.offset == 0) {
            this.messages = messages.toMutableList()
        } else {
            this.messages.addAll(messages)
        }

        showMessages(this.messages, unreadOnly, true)
    }

    override fun closeSearch(hidden: Boolean) {
        // Hiding clears the query and the collected results and then loads the folder; otherwise
        // only the user label is refreshed.
        if (hidden) {
            searchQuery = null

            offset = 0
            totalMessages = -1
            messages = mutableListOf()

            loadMessages(true)
        } else {
            setUserName()
        }
    }

    override fun setIsUserVerified() {
        runWithView {
            // Swiping is enabled only for a verified current user; a missing state gives false.
            setSwipeEnabled(appState.state?.currentUser?.verified ?: false)
        }
    }

    override fun showSnackbar(tabType: String) {
        // Only the exact tab name "unread" turns the filter on; any other name shows all messages.
        setUnreadOnly(tabType == "unread")
    }

    override fun onError(error: ViewError) {
        showError(error)
        refreshView()
    }
}
