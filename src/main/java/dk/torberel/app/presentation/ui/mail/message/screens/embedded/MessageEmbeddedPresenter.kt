package dk.torberel.app.presentation.ui.mail.message.screens.embedded

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The opened message the app state holds, with all it carries: sender and subject, header and
 * folder, document and attachments, note and signing, and the link, payment and reply buttons
 * where it has them.
 * An unread message is marked read as it is opened; the user can mark it unread, move or archive
 * it, or delete it, which closes the screen. When an update or the delete fails, the screen's
 * retry (onResume) runs it again.
 */
class MessageEmbeddedPresenter(
    appConfig: AppConfig,
    private val appState: AppStateManager,
    private val deleteInteractor: MessageActions,
    private val updateInteractor: MessageUpdateActions
) : BasePresenterImpl<MessageEmbeddedView>(), MessageEmbeddedPresenterContract, MessageActions.MessageActionsCallback, MessageUpdateActions.UpdateCallback
{
    private var message: Message? = null

    // The update or delete under way, and the one that failed, which a retry runs again.
    private var action: (() -> Unit)? = null
    private var failed: (() -> Unit)? = null

    // The change last sent to the server, which the message takes once the server has it.
    private var patch: MessagePatch? = null

    // The mailbox's folders, where an archived message finds the archive it then lies in.
    var folders: FolderRepository? = null
    private var archive: Folder? = null

    init
    {
        deleteInteractor.bindCallback(this)
        updateInteractor.attachCallback(this)
    }

    override fun getMessage(): Message? = message

    override fun onViewCreated()
    {
        showMessage()
        // Opening an unread message reads it.
        if (message?.unread == true) updateMessage(MessagePatch(unread = false))
    }

    // A change of the action menu (read state, folder, archive), or the read state as it opens.
    override fun updateMessage(patch: MessagePatch)
    {
        val msg = message ?: return
        perform {
            this.patch = patch
            updateInteractor.updateMessages(MessageUpdateActions.MessagePatchRequest(listOf(msg), patch, userId()))
            launchWithScope {
                archive = if (patch.archive == true) folders?.getFolders(true, userId())?.firstOrNull { it.type == FolderType.ARCHIVE } else null
                updateInteractor.execute()
            }
        }
    }

    override fun onResume()
    {
        failed?.let {
            failed = null
            perform(it)
        }
    }

    private fun perform(block: () -> Unit)
    {
        action = block
        block()
    }

    override fun onDestroy()
    {
        message = null
    }

    private fun showMessage()
    {
        runWithView { it.showLoading() }
        val msg = appState.state?.currentMessage
        message = msg
        if (msg == null)
        {
            runWithView { it.showEmptyState() }
            return
        }
        runWithView {
            it.hideLoading()
            it.showTitle(msg.sender?.name ?: "")
            it.showSubject(msg.subject)
            it.showMessageInfo(msg)
            it.showAttachmentsLoading()
            it.showMessage(msg)
            it.showMessageDetails(msg)
            msg.link?.let { link -> it.showLink(link) }
        }
        onPaymentClicked()
        if (msg.replyForm != null) onReplyClicked()
    }

    // Shows the message's payment button, or takes it away when the message has none.
    override fun onPaymentClicked()
    {
        val payment = message?.payment
        runWithView { if (payment != null) it.showPayment(payment) else it.showNoPayment() }
    }

    override fun onReplyClicked()
    {
        val msg = message ?: return
        runWithView { it.showReplyOptions(msg) }
    }

    override fun onDeleteClicked()
    {
        val msg = message ?: return
        perform {
            runWithView { it.showLoading() }
            deleteInteractor.submitMessages(MessageActions.MessageListArgs(listOf(msg), userId()))
            launchInteractor(deleteInteractor)
        }
    }

    override fun onMessagesSubmitted()
    {
        runWithView { it.showDeleteDialog() }
    }

    override fun onUpdated()
    {
        val msg = message ?: return
        patch?.unread?.let { msg.unread = it }
        patch?.folderId?.let { id ->
            msg.folderId = id
            msg.folder = null
        }
        archive?.let { msg.folderId = it.id; msg.folder = it }
    }

    override fun onError(error: ViewError)
    {
        failed = action
        runWithView {
            it.hideLoading()
            it.showError()
        }
    }

    private fun userId(): Int? = appState.state?.impersoniateUser?.userId
}
