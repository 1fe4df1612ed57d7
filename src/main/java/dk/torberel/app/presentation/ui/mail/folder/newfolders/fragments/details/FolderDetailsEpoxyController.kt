/*
 * Builds the Epoxy list for one folder: its subfolder rows, then its message rows, then a loading
 * row for endless scrolling. setData stores any non-null arguments and requests a rebuild, and
 * buildModels then runs the folder, message and paging steps in that fixed order, so the divider
 * lands between folders and messages. A null subfolder list or null message list shows shimmer
 * placeholders, and an empty message list shows an empty state. selectedMessages is shared between
 * the message rows, which read it to draw checks, and their click handler, which changes it.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.util.paging.PagingListener
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageAction
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageEmptyState
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderMessageRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.ShimmerMailLoadingModel
import dk.torberel.app.presentation.viewbinding.epoxy.DynamicDividerModel
import dk.taltaren.nstack.kotlin.util.extensions.dp
import no.torberel.activities.R

class FolderDetailsEpoxyController constructor(
    private val torberelFormatter: TorberelFormatter,
    private val callback: Callback,
    private val scrollListener: PagingListener
) : EpoxyController() {

    /**
     * Setting these fields directly does not rebuild the list; only setData requests a model
     * build.
     */
    var folder: Folder? = null
    var messages: List<Message>? = null
    var searchQuery: String? = null
    var folderMode = FolderMode.NORMAL
    /**
     * contains and remove rely on Message equality, so the same message from a fresh page still
     * counts as selected if it compares equal.
     */
    var selectedMessages = mutableListOf<Message>()

    /**
     * The folder rows send open, select and edit actions all to onFolderClick.
     */
    interface Callback {
        fun onFolderClick(folder: Folder)
        fun onActionEvent(message: Message, event: MessageAction)
    }

    private fun addFolders(data: List<Folder>) {
        data.forEachIndexed { index: Int, folder: Folder ->

            val isFirst = index == 0
            // A single folder is both first and last, so it gets full-length dividers above and
            // below.
            val isLast = index == data.lastIndex

            FolderRowModel(
                folder = folder,
                folderMode = folderMode,
                onOpenFolder = callback::onFolderClick,
                onSelectFolder = callback::onFolderClick,
                onEditFolder = callback::onFolderClick,
                highlight = searchQuery,
                fullLengthBottomDivider = isLast,
                fullLengthTopDivider = isFirst,
            ).id(folder.id).addTo(this)
        }

        // showFolderLoading adds a divider with the same id, but each build runs only one of the
        // two paths, so the id stays unique. An empty folder list gets no divider.
        if (data.isNotEmpty()) {
            // Divider between the folders and the messages
            DynamicDividerModel(R.color.backgroundColor, 16.dp).apply {
                id("Folder/Message divider")
            }.addTo(this)
        }
    }

    private fun addMessages(messages: List<Message>) {

        messages.forEachIndexed { index, message ->

            val isChecked = selectedMessages.contains(message)

            FolderMessageRowModel(
                message = message,
                // The row shows its checkbox in SELECT mode; this screen selects in MULTI mode.
                folderMode = if (folderMode != FolderMode.NORMAL) FolderMode.SELECT else FolderMode.NORMAL,
                isSelected = isChecked,
                isLast = index == messages.lastIndex,
                highlight = this.searchQuery,
                torberelFormatter = this.torberelFormatter,
                onActionEvent = callback::onActionEvent,
                onClick = { m ->
                    // A click opens the message, or in selection mode flips its selection.
                    val isSelected = !selectedMessages.contains(m)
                    if (folderMode == FolderMode.NORMAL) callback.onActionEvent(m, MessageAction.OPEN)
                    else if (!isSelected) selectedMessages.remove(m)
                    else selectedMessages.add(m)
                }
            ).apply {
                // Rows with the id "0" get a numeric id from the hash plus the position instead,
                // e.g. hash 100 at index 3 gives 103.
                if (message.id != "0") {
                    this.id(message.id)
                } else {
                    this.id((message.hashCode() + index).toLong())
                }
            }
                .addTo(this)
        }
    }

    private fun buildEndlessScroll() {

        // When no more pages remain, addIf leaves out the shimmer row, so onVisible no longer asks
        // for pages.
        val hasMore = scrollListener.hasMorePages()

        ShimmerMailLoadingModel().apply {
            this.onVisible { scrollListener.loadNextPage() }
            this.id("MessageLoadingInfinite")
        }.addIf(hasMore, this)
    }

    private fun buildFolders(folder: Folder?) {
        // Covers both a folder that has not arrived and a folder without a loaded subfolder list.
        if (folder?.folders == null) showFolderLoading(2)
        else addFolders(folder.folders)
    }

    private fun buildMessages(messages: List<Message>?) {
        when {
            // Null means not loaded yet, while an empty list means loaded with no messages. The
            // "MessageLoading" ids differ from the "FolderLoading" ids, so both placeholder sets
            // can show in one build.
            messages == null -> showMessageLoading(amountOfLoadingCells = 5)
            messages.isEmpty() -> showEmptyMessageView()
            else -> addMessages(messages)
        }
    }

    private fun showEmptyMessageView() {
        MessageEmptyState(
            Translation.mail.noMessagesToDisplay,
            Translation.home.messagesEmptyMessage
        ).apply {
            this.id("emptyMessageView")
        }.addTo(this)
    }

    private fun showFolderLoading(amountOfLoadingCells: Int) {

        repeat(amountOfLoadingCells) { loopIndex ->
            ShimmerMailLoadingModel().apply {
                this.id("FolderLoading$loopIndex")
            }.addTo(this)
        }

        // Divider between the folders and the messages
        DynamicDividerModel(R.color.backgroundColor, 16.dp).apply {
            id("Folder/Message divider")
        }.addTo(this)
    }

    private fun showMessageLoading(amountOfLoadingCells: Int) {
        repeat(amountOfLoadingCells) { loopIndex ->
            ShimmerMailLoadingModel().apply {
                this.id("MessageLoading$loopIndex")
            }.addTo(this)
        }
    }

    override fun buildModels() {
        buildFolders(folder)
        buildMessages(messages)
        buildEndlessScroll()
    }

    /**
     * This only empties the list. The rows drop their checks at the next model build, such as one
     * started by setData.
     */
    fun clearSelectedMessages() {
        selectedMessages.clear()
    }

    /**
     * Null arguments keep the stored values, so this cannot send the list back to its loading
     * state. Calling it with no arguments just rebuilds from the current fields.
     */
    fun setData(folder: Folder? = null, messages: List<Message>? = null) {
        if (folder != null) this.folder = folder
        if (messages != null) this.messages = messages
        requestModelBuild()
    }
}
