package dk.torberel.app.senders.interactors

import dk.torberel.app.domain.repositories.SenderCategoryRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class GetSenderCategoriesInteractorImpl(executor: AppScope, private val senderCategoriesRepository: SenderCategoryRepository) : BaseInteractor(executor), GetSenderCategoriesInteractor {
    override var output: GetSenderCategoriesInteractor.Output? by DelegateStores.create()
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
