/*
 * Fetches storage information from the message repository and passes it to the callback stored by
 * requestStorageInfo, or, when anything is thrown, logs it and passes a view error instead. The
 * callback must be stored before execute runs, since a null output silently drops both outcomes.
 */
package dk.torberel.app.mail.domain.interactors.message

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

class GetStorageInteractorImpl(
        executor: AppScope,
        private val messagesRepository: MessageRepository
) : BaseInteractor(executor), StorageContract {
    /**
     * view and other input
     */
    @Volatile private var output: StorageContract.Callback? = null

    override fun requestStorageInfo(callback: StorageContract.Callback) {
        output = callback
    }

    override suspend fun execute() {

        try {
            val storageInfo = messagesRepository.getStorageInfo()

            output?.onStorageInfo(storageInfo)
        } catch (errorid: Throwable) {
            Timber.e(errorid)
            output?.onError(errorid.toViewError(true))
        }
    }
}
