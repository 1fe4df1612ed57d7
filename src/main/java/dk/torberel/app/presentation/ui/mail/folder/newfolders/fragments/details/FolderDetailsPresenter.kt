/*
 * Drives a folder detail screen by loading the folder's messages in pages of 20 through a filter
 * interactor, keeping the accumulated list and the reported total, and pushing both to the view.
 * At construction the presenter registers itself as view or callback on each interactor, so
 * results come back through showMessages, showEmptyState, onError and the delete, update and
 * submit callbacks. Each completed read, archive, move or delete callback ends in resetAndReload,
 * which drops the list and total and fetches again. Work runs inside launchWithScope, and view
 * updates go through runWithView.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageDeleteActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.torberel.app.util.helpers.getMetadata
import dk.torberel.app.util.removeMessages
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FolderDetailsPresenter(
    appState: AppStateManager,
    getMessagesInteractor: MessageFilterContract,
    updateMessageInteractor: MessageUpdateActions,
    deleteMessagesInteractor: MessageActions,
    moveMessagesInteractor: MessageDeleteActions,
    getFoldersInteractor: GetFoldersInteractor
) : BasePresenterImpl<FolderDetailsView>(), FolderDetailsPresenterContract,
    MessageFilterContract.MessageFilterView,
    MessageDeleteActions.DeleteCallback, MessageUpdateActions.UpdateCallback, MessageActions.MessageActionsCallback {

    private val appState = appState
    private val getMessagesInteractor = getMessagesInteractor
    private val updateMessageInteractor = updateMessageInteractor
    private val deleteMessagesInteractor = deleteMessagesInteractor
    private val moveMessagesInteractor = moveMessagesInteractor
    private val getFoldersInteractor = getFoldersInteractor
    private var currentFolder: Folder? = null
    /**
     * Stays null until the first showMessages call, which creates it; resetAndReload sets it back
     * to null.
     */
    private var messages: MutableList<Message>? = null
    /**
     * Loaded-message count at the moment of the last request. An unchanged count means no response
     * has arrived since then.
     */
    private var requestOffset: Int = 0
    private var totalMessages: Int = 0
    private var userId: Int? = null

    init {
        getMessagesInteractor.attachView(this)
        updateMessageInteractor.attachCallback(this)
        deleteMessagesInteractor.bindCallback(this)
        moveMessagesInteractor.attachCallback(this)
        // -1 means the total is unknown, so the total check in loadNextPage never matches and
        // isMultiSelect stays false until metadata supplies a total.
        totalMessages = -1
    }

    /**
     * Example with a total of 45: 20 loaded and requestOffset 0 lets a request through and sets
     * requestOffset to 20. A second call before the response sees 20 == 20 and returns. Once 45
     * are loaded, the total check stops further paging.
     */
    override fun loadNextPage() {
        timber.log.Timber.d("offset        :" + getLoadedMessageCount())
        timber.log.Timber.d("total         :" + totalMessages)
        if (getLoadedMessageCount() == requestOffset || getLoadedMessageCount() == totalMessages) {
            return
        }
        timber.log.Timber.d("Loading more")
        // Paging reuses showFolderDetails with the stored userId and mocks off, so the next page
        // starts at the current list size.
        currentFolder?.let { showFolderDetails(it, userId, false) }
    }

    override fun refresh(force: Boolean) {
        if (force) {
            refreshFolders()
        }
        // reload=true asks for offset 0, but the existing list is kept and the response is passed
        // through removeMessages with it.
        loadMessages(false, true)
    }

    override fun onMessagesSubmitted() {
        resetAndReload()
    }

    override fun showFolderDetails(folder: Folder, userId: Int?, mocks: Boolean) {
        currentFolder = folder
        this.userId = userId
        loadMessages(mocks)
    }

    /**
     * Clearing the total back to -1 keeps isMultiSelect false and the total check in loadNextPage
     * inert until the new response supplies metadata.
     */
    private fun resetAndReload() {
        totalMessages = -1
        messages = null
        currentFolder?.let {
            showFolderDetails(it, userId, false)
        }
    }

    private fun loadMessages(mock: Boolean, reload: Boolean=false) {
        // Recorded at request time so loadNextPage can tell whether a response has arrived since.
        requestOffset = getLoadedMessageCount()

        launchWithScope {
            // the offset is taken when the coroutine runs, not when it is queued
            val offset: Int = if (reload) {
                0
            }else{
                getLoadedMessageCount()
            }
            // Each request asks for 20 messages starting at offset, for the current folder and
            // user.
            val input = MessageFilterContract.MessageFilterInput(mock, currentFolder, null, offset, 20, userId)
            getMessagesInteractor.filterMessages(input)
            getMessagesInteractor.execute()
        }
        // The folder is shown right away, without waiting for the coroutine to return messages.
        currentFolder?.let {
            runWithView { _ ->
                showFolder(it)
            }
        }
    }

    override fun showMessagesAtPosition(folderId: Int, selectedMessages: List<Message>) {

        // The request is built before the coroutine starts, so it captures the userId current at
        // call time. onDeleted later triggers a full reload.
        moveMessagesInteractor.deleteMessages(MessageDeleteActions.DeleteRequest(folderId, selectedMessages, userId))
        launchWithScope {
            moveMessagesInteractor.execute()
        }
    }

    override fun setMessagesRead(selectedMessages: List<Message>, read: Boolean) {
        updateMessages(selectedMessages, MessagePatch(read), userId)

    }

    /**
     * Unlike the other update paths, this one uses the userid passed in rather than the stored
     * userId.
     */
    override fun showMessage(message: Message, read: Boolean, userid: Int?) {
        updateMessages(listOf(message), MessagePatch(read), userid)

    }

    override fun archiveMessages(selectedMessages: List<Message>) {
        updateMessages(selectedMessages, MessagePatch(null, true), userId)
    }

    override fun showMessageMenu(message: Message, userId: Int?) {
        runWithView {
            // Refreshing is switched on before the submit. It is turned off again only when a
            // later showMessages or error callback runs.
            setRefreshing(true)
        }
        launchWithScope {
            deleteMessagesInteractor.submitMessages(MessageActions.MessageListArgs(listOf(message), userId))
            deleteMessagesInteractor.execute()
        }
    }

    override fun showSelectedMessages(selectedMessages: List<Message>) {
        launchWithScope {
            deleteMessagesInteractor.submitMessages(MessageActions.MessageListArgs(selectedMessages, userId))
            deleteMessagesInteractor.execute()
        }
    }

    /**
     * False while the total is -1 or when every message is loaded. For example, 20 loaded of 45
     * gives true.
     */
    override fun isMultiSelect(): Boolean {
        return (messages?.size ?: 0) < totalMessages
    }

    override fun showMessages(messages: List<Message>) {
        // A fresh list is used only on the first response. After that, the existing list is handed
        // to removeMessages together with the new page.
        val allMessages = this.messages ?: arrayListOf()
        removeMessages(allMessages, messages)

        if(this.messages == null){
            this.messages = allMessages
        }

        val metadata = getMetadata(messages)

        // Missing metadata resets the total to -1, which also turns isMultiSelect off.
        totalMessages = metadata?.total ?: -1

        runWithView {
            setRefreshing(false)
            // Non-null here, because the list was assigned above whenever it was still null.
            showMessages(this@FolderDetailsPresenter.messages!!)
        }

    }

    override fun showEmptyState() {
        runWithView {
            setLoading(appState.state?.impersoniateUser != null)
        }

    }

    /**
     * Despite its name, this filters the loaded content by a search query. It does nothing until
     * both a folder and a message list exist.
     */
    override fun showError(query: String) {
        currentFolder?.let { cf ->
            messages?.let { mes ->

                if(query.isNotEmpty() && query.length >= 3){
                    val sub = cf.copy(folders = cf.folders.filter { it.name.contains(query, true) })

                    val msg = mes.filter { message ->
                        message.subject.contains(query, true) || message.sender?.name?.contains(query, true) == true || message.content?.title?.contains(query, true) == true
                    }
                    runWithView {
                        showFolderWithMessages(sub, msg)
                    }
                }else{
                    runWithView {
                        showFolderWithMessages(cf, mes)
                    }
                }
            }

        }
    }

    override fun onError(error: ViewError) {
        runWithView {
            setRefreshing(false)
            showError(error)
        }
    }

    override fun onDeleted() {
        resetAndReload()
    }

    override fun onUpdated() {
        resetAndReload()
    }

    override fun showError(error: ViewError) {
        showError10(error)
    }

    fun onError7(error: ViewError) {
        showError10(error)
    }

    fun onError10(error: ViewError) {
        showError10(error)
    }

    private fun getLoadedMessageCount(): Int {
        return messages?.size ?: 0
    }

    private fun updateMessages(selectedMessages: List<Message>, messagePatch: MessagePatch, userId: Int?) {
        runWithView { setRefreshing(true) }
        launchWithScope {
            // The selection is copied into a new ArrayList for the request. onUpdated reloads on
            // success, and onError stops the refresh indicator.
            updateMessageInteractor.updateMessages(MessageUpdateActions.MessagePatchRequest(ArrayList(selectedMessages), messagePatch, userId))
            updateMessageInteractor.execute()
        }
    }

    private fun refreshFolders() {
        launchWithScope {
            val foldersFlow = getFoldersInteractor.getFolders(false, FolderMode.NORMAL, userId)
            // Collection runs in a child coroutine, so every emission of the flow is handled as it
            // arrives.
            launch {
                foldersFlow.collect { result ->
                    when (result) {
                        is GetFoldersInteractor.Result.FoldersLoaded -> {
                            updateFolders(result.folders)
                        }
                        is GetFoldersInteractor.Result.Failed -> {
                            showError10(result.error)
                        }
                        is GetFoldersInteractor.Result.FolderPickerLoaded -> {
                            // Folder-picker results are handled the same way as a normal folder
                            // load.
                            updateFolders(result.folders)
                        }
                    }
                }
            }
        }
    }

    private fun updateFolders(folders: List<Folder>) {
        for (i in folders) {
            val fid = i.id
            val cid = currentFolder?.id

            // Only an entry whose id matches the current folder replaces it and triggers a reload.
            // Each matching entry triggers its own reload.
            if (cid != null && fid == cid) {
                currentFolder = i
                resetAndReload()
            }

        }
    }

    /**
     * The refresh indicator is stopped before the error is shown, so a failed request does not
     * leave it spinning.
     */
    private fun showError10(error: ViewError) {
        runWithView {
            setRefreshing(false)
            showError(error)
        }
    }
}
