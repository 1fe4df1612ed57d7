package dk.torberel.app.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import arch.core.common.domain.executor.AppScope
import arch.core.common.domain.interactor.EnableBiometricInteractor
import arch.core.common.delegates.DelegateStoreFactory

internal class DeleteMessagesInteractorImpl(
    executor: AppScope,
    private val messagesRepository: MessageRepository
) : EnableBiometricInteractor(executor), MessageActions {
    override suspend fun execute() {
        try {
            val messages = input?.messages ?: return

            messages.forEach { message ->
                val folderId = message.findFolderId()
                messagesRepository.updateMessageState(folderId, message.id, input?.folderId)
            }
            output?.onMessagesSubmitted()
        } catch (err: Throwable) {
            output?.onError(ViewError())
        }
    }

    var input: MessageActions.MessageListArgs? = null
        private set

    var output by DelegateStoreFactory.create<MessageActions.MessageActionsCallback?>()
        private set

    override fun submitMessages(messages: MessageActions.MessageListArgs?) {
        input = messages
    }
    override fun bindCallback(callback: MessageActions.MessageActionsCallback?) {
        output = callback
    }


}
