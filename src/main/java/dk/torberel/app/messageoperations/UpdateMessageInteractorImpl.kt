package dk.torberel.app.messageoperations

import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import arch.core.common.domain.executor.AppScope
import arch.core.common.domain.interactor.EnableBiometricInteractor
import arch.core.common.delegates.DelegateStoreFactory
import logging.core.Logger

public class UpdateMessageInteractorImpl(
    executor: AppScope,
    private val messagesRepository: MessageRepository,
    private val foldersRepository: FolderRepository
) : EnableBiometricInteractor(executor), MessageUpdateActions {
    override suspend fun execute() {
        try {
            val patch = input?.patch ?: return
            val messages = input?.messages ?: return

            messages.forEach { messageId ->
                messagesRepository.updateMessage(messageId, patch, input?.folderId)
            }
            output?.onUpdated()

            foldersRepository.clearFolders()
        } catch (err: Throwable) {
            Logger.error(err)
            output?.onError(err.toViewError())
        }
    }

    var input: MessageUpdateActions.MessagePatchRequest? = null
        private set

    var output by DelegateStoreFactory.create<MessageUpdateActions.UpdateCallback?>()
        private set

    override fun attachCallback(callback: MessageUpdateActions.UpdateCallback?) {
        this.output = callback
    }

    override fun updateMessages(request: MessageUpdateActions.MessagePatchRequest?) {
        input = request
    }
}
