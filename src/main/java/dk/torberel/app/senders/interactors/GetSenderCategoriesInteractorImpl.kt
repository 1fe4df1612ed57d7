package dk.torberel.app.senders.interactors

import dk.torberel.app.domain.repositories.SenderCategoryRepository
import dk.torberel.app.util.toViewError
import framework.arch.core.delegates.setter
import framework.arch.core.domain.executor.AppScope
import framework.arch.core.domain.interactor.EnableBiometricInteractor

class GetSenderCategoriesInteractorImpl(executor: AppScope, private val senderCategoriesRepository: SenderCategoryRepository) : EnableBiometricInteractor(executor), GetSenderCategoriesInteractor {
    override var output: GetSenderCategoriesInteractor.Output? by setter()
    override var input: GetSenderCategoriesInteractor.Input? = null

    override suspend fun execute() {
        try {
            // Without input, cached categories are requested.
            val cached = input?.getCached() ?: true
            val list = senderCategoriesRepository.getSenderCategories(cached)
            output?.onCategoriesLoaded(list)
        }
        catch(ex: Throwable)
        {
            // Unlike the collections interactor, failures reach the output, without the autoRetry
            // override the profile interactors pass.
            output?.onError(ex.toViewError())
        }
    }
}
