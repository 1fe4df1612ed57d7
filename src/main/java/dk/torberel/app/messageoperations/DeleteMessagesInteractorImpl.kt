/*
 * Deletes every message in the list stored by submitMessages through the message repository, then
 * reports to the callback stored by bindCallback. Both setters must run before execute, which only
 * reads these fields. With no input, execute returns without calling the callback.
 */
package dk.torberel.app.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

internal class DeleteMessagesInteractorImpl(
    executor: AppScope,
    private val messagesRepository: MessageRepository
) : BaseInteractor(executor), MessageActions {
    override suspend fun execute() {
        try {
            val messages = input?.messages ?: return

            messages.forEach { message ->
                val folderId = message.findFolderId()
                // Each message's own folder comes from findFolderId, while the input's folderId is
                // passed separately as the third argument.
                messagesRepository.deleteMessage(folderId, message.id, input?.folderId)
            }
            output?.onMessagesSubmitted()
        } catch (err: Throwable) {
            // A failure partway through the loop lands here with a plain ViewError, and deletions
            // already made are not undone here.
            output?.onError(ViewError())
        }
    }

    var input: MessageActions.MessageListArgs? = null
        private set

    var output by DelegateStores.create<MessageActions.MessageActionsCallback?>()
        private set

    override fun submitMessages(messages: MessageActions.MessageListArgs) {
        input = messages
    }
    override fun bindCallback(callback: MessageActions.MessageActionsCallback) {
        output = callback
    }


}
