/*
 * Moves the requested message IDs into a target folder by patching each message's folderId. It
 * then calls clearFolders on the folder repository and signals onDeleted to the callback.
 * deleteMessages stores the request and attachCallback stores the callback, and execute reads
 * both, so they must be called first.
 */
package dk.torberel.app.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

internal class MoveMessagesInteractorImpl(
    executor: AppScope,
    private val messagesRepository: MessageRepository,
    private val foldersRepository: FolderRepository
) : BaseInteractor(executor), MessageDeleteActions {
    override suspend fun execute() {
        try {
            // A missing request or field throws here. Missing input therefore ends in onError
            // instead of the silent return the other interactors use.
            val folderId = input?.folderId ?: throw RuntimeException("no args")
            val messages = input?.messageIds ?: throw RuntimeException("no args")

            messages.forEach { messageId ->
                messagesRepository.updateMessage(messageId, MessagePatch(folderId = folderId), input?.currentFolderId)
            }

            // Reached only if every patch succeeded; an exception in the loop skips this step and
            // goes straight to onError.
            foldersRepository.clearFolders()

            output?.onDeleted()
        } catch (err: Throwable) {
            output?.onError(ViewError())
        }
    }

    var input: MessageDeleteActions.DeleteRequest? = null
        private set

    var output by DelegateStores.create<MessageDeleteActions.DeleteCallback?>()
        private set

    override fun deleteMessages(request: MessageDeleteActions.DeleteRequest) {
        this.input = request
    }

    override fun attachCallback(callback: MessageDeleteActions.DeleteCallback) {
        this.output = callback
    }
}
