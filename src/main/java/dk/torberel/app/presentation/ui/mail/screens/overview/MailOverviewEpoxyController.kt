/*
 * Builds an Epoxy list of message rows from an internal list, followed by an optional end-of-list
 * note. setData replaces that list and addMessages appends to it, and both request a rebuild.
 * buildModels reads the callbacks and flags when it runs, so a change to them takes effect on the
 * next build.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderMessageRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageAction

class MailOverviewEpoxyController constructor(private val torberelFormatter: TorberelFormatter) : EpoxyController()
{
    var showOnlyUnread: Boolean? = null
    var isSharedUser: Boolean = false
    var query: String? = null
    var onMessageClicked: ((Message) -> Unit)? = null
    var onActionEvent: ((Message, MessageAction) -> Unit)? = null
    /**
     * Changed only through setData and addMessages.
     */
    private val messages = mutableListOf<Message>()

    override fun buildModels()
    {
        messages.forEachIndexed { index, message ->

            val row = FolderMessageRowModel(
                message = message,
                folderMode = FolderMode.NORMAL,
                isSelected = false,
                isLast = index == messages.lastIndex,
                torberelFormatter = torberelFormatter,
                onClick = onMessageClicked ?: {}, onActionEvent = onActionEvent ?: { _, _ -> }
            )

            // Epoxy tells rows apart by id, so a message id other than "0" is used as it is.
            if (message.id != "0")
            {
                row.id(message.id)
            }
            else
            {
                // Messages without a real id get one derived from their content and position
                row.id((message.hashCode() + index).toLong())
            }

            row.addTo(this)
        }

        val forceShow = false
        // A null showOnlyUnread counts as false and gets the read-list text.
        val endOfListMessage: String = if(showOnlyUnread == true) Translation.inbox.inboxEmptyUnreadEol else Translation.inbox.inboxEmptyReadEol
        // The note is added only for a non-shared user with no query and at least one message; its
        // text also serves as its id.
        EndOfListMessage(
            endOfListMessage
        ).id(endOfListMessage).addIf(!isSharedUser && query == null && messages.isNotEmpty() || forceShow, this)
    }

    fun setData(messages: List<Message>)
    {
        this.messages.clear()
        this.messages.addAll(messages)
        requestModelBuild()
    }

    fun addMessages(messages: List<Message>)
    {
        // Appends without removing duplicates, so a message passed twice gets two rows.
        this.messages.addAll(messages)
        requestModelBuild()
    }
}
