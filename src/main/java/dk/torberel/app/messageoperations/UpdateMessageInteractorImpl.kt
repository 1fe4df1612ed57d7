/*
 * Applies one MessagePatch to every listed message ID, signals onUpdated, then calls clearFolders.
 * Errors are logged with Timber and mapped through toViewError. updateMessages and attachCallback
 * store the request and callback that execute reads, so both must be called before execute.
 */
package dk.torberel.app.messageoperations

import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import timber.log.Timber

public class UpdateMessageInteractorImpl(
    executor: AppScope,
    private val messagesRepository: MessageRepository,
    private val foldersRepository: FolderRepository
) : BaseInteractor(executor), MessageUpdateActions {
    override suspend fun execute() {
        try {
            // If either the patch or the ID list is missing, execute returns without notifying the
            // callback.
            val patch = input?.patch ?: return
            val messages = input?.messages ?: return

            messages.forEach { messageId ->
                messagesRepository.updateMessage(messageId, patch, input?.folderId)
            }
            // onUpdated fires before clearFolders. If clearFolders then throws, the same callback
            // receives onError after it has already received success.
            output?.onUpdated()

            foldersRepository.clearFolders()
        } catch (err: Throwable) {
            Timber.e(err)
            output?.onError(err.toViewError())
        }
    }

    var input: MessageUpdateActions.MessagePatchRequest? = null
        private set

    var output by DelegateStores.create<MessageUpdateActions.UpdateCallback?>()
        private set

    override fun attachCallback(callback: MessageUpdateActions.UpdateCallback) {
        this.output = callback
    }

    override fun updateMessages(request: MessageUpdateActions.MessagePatchRequest) {
        input = request
    }
}
