/*
 * Loads a page of messages for a folder or a sender and pushes them to an attached view. Callers
 * store the request with filterMessages and the view with attachView, then run execute, which
 * reads the stored input and dispatches on it. A folder with a nonzero id is fetched by id, a
 * folder with id 0 is resolved by its type, and a sender is used only when no folder is set.
 * Failures are logged and reported to the view as a ViewError; with no view attached, results and
 * errors are not shown.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import timber.log.Timber

class GetMessagesInteractorImpl(executor: AppScope, private val messagesRepository: MessageRepository) :
    BaseInteractor(executor), MessageFilterContract {
    private val outputDelegate = DelegateStores.create<MessageFilterContract.MessageFilterView>()
    var output: MessageFilterContract.MessageFilterView? by outputDelegate
    /**
     * Null until filterMessages is called; while it is null, execute returns without fetching or
     * reporting anything.
     */
    private var input: MessageFilterContract.MessageFilterInput? = null

    override suspend fun execute() {
        try {
            val messageFilterInput = getInput() ?: return
            val messageFolder = messageFilterInput.folder
            if (messageFolder != null) {
                // A folder with id 0 is resolved by its type in getMessages; any other id goes
                // straight to getMessagesByFolder, with the folder type ignored.
                if (messageFolder.id != 0) {
                    getMessageFolder(messageFolder, messageFilterInput.offset, messageFilterInput.limit, messageFilterInput.userId)
                } else {
                    getMessages(messageFilterInput.isCached, messageFilterInput.userId, messageFolder, messageFilterInput.offset, messageFilterInput.limit)
                }
            } else {
                val sender = messageFilterInput.sender
                if (sender != null) {
                    getMessageSender(sender, messageFilterInput.offset, messageFilterInput.limit)
                } else {
                    // Neither a folder nor a sender is set, so the view gets a default ViewError.
                    output?.showError(ViewError())
                }
            }
        } catch (th: Throwable) {
            Timber.e(th)
            output?.showError(th.toViewError())
        }
    }

    override fun attachView(view: MessageFilterContract.MessageFilterView) {
        this.output = view
    }

    fun getInput() = input

    private suspend fun getMessageFolder(
        folder: Folder,
        offset: Int,
        limit: Int,
        userId: Int?
    ) {
        Timber.d("Fetching folder (${folder.id} : ${folder.name}) messages ${offset} ${limit}")
        output?.showMessages(
            messagesRepository.getMessagesByFolder(folder.id, offset, limit, userId)
        )
    }

    private suspend fun getMessageSender(
        sender: Sender,
        offset: Int,
        limit: Int
    ) {
        Timber.d("Fetching sender (${sender.id} : ${sender.name}) messages ${offset} ${limit}")
        output?.showMessages(
            messagesRepository.getMessagesBySender(sender.id, offset, limit)
        )
    }

    private suspend fun getMessages(isCached: Boolean, userId: Int?, folder: Folder, offset: Int, limit: Int) {
        val folderType = folder.type

        var messages = listOf<Message>()

        // A missing or unsupported folder type still reports an empty list
        if (folderType != null) {
            when (folderType) {
                FolderType.INBOX -> {
                    messages = messagesRepository.getInbox(offset, limit)
                }
                FolderType.HIGHLIGHTS -> {
                    try {
                        // A failure here is only printed, so the view receives the empty list
                        // instead of an error.
                        messages = messagesRepository.getHighlights(isCached)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
                FolderType.UNREAD -> {
                    // Unread, uploads and highlights ignore offset and limit and depend only on
                    // isCached.
                    messages = messagesRepository.getUnread(isCached)
                }
                FolderType.UPLOADS -> {
                    messages = messagesRepository.getUploads(isCached)
                }
                FolderType.LATEST -> {
                    // With no userId the primary user's latest messages are loaded using isCached;
                    // with a userId, isCached is not passed.
                    if (userId == null) {
                        messages = messagesRepository.getLatestForPrimaryUser(isCached, offset, limit)
                    }
                    else {
                        messages = messagesRepository.getLatestForUser(userId, offset, limit)
                    }
                }
               else -> {
                   Timber.w("No API call exists to fetch messages of type ${folderType}")
               }
            }
        }

        // Also runs for unsupported folder types, so the view gets an empty list.
        output?.showMessages(messages)
    }

    override fun filterMessages(input: MessageFilterContract.MessageFilterInput) {
        // Only stores the request; nothing is fetched until execute runs.
        this.input = input
    }
}
