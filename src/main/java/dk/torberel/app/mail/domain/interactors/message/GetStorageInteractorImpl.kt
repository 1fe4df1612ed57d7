package dk.torberel.app.mail.domain.interactors.message

import arch.core.base.delegate.PresentDelegate
import arch.core.base.domain.executor.Scheduler
import arch.core.base.domain.interactor.Interactor
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewErrorWithDefaults
import timber.log.Timber

class GetStorageInteractorImpl(
        executor: Scheduler,
        private val messagesRepository: MessageRepository
) : Interactor(executor), GetStorageInteractor {
    /**
     * view and other input
     */
    override var output: GetStorageInteractor.Output? by PresentDelegate()

    override suspend fun execute() {

        // Any failure, including Errors, is logged and turned into a view error. Storage info
        // reaches the output only when the repository call returns.
        try {
            val storageInfo = messagesRepository.getStorageInfo()

            output?.onStorageInfo(storageInfo)
        } catch (errorid: Throwable) {
            Timber.e(errorid)
            output?.onError(errorid.toViewErrorWithDefaults(true))
        }
    }
}
