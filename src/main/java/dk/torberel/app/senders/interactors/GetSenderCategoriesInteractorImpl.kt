/*
 * Loads sender categories from the repository and hands the list to onCategoriesLoaded. The cached
 * flag comes from the input and defaults to true when there is no input or no value. Any throwable
 * in that sequence, including one from onCategoriesLoaded itself, becomes a view error with
 * toViewError's default retry setting and goes to onError.
 */
package dk.torberel.app.senders.interactors

import dk.torberel.app.domain.repositories.SenderCategoryRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class GetSenderCategoriesInteractorImpl(executor: AppScope, private val senderCategoriesRepository: SenderCategoryRepository) : BaseInteractor(executor), SenderCategoriesContract {
    @Volatile private var output: SenderCategoriesContract.SenderCategoriesOutput? = null
    private var input: SenderCategoriesContract.SenderCategoriesInput? = null

    override fun setOutput(output: SenderCategoriesContract.SenderCategoriesOutput)
    {
        this.output = output
    }

    override fun setInput(input: SenderCategoriesContract.SenderCategoriesInput)
    {
        this.input = input
    }

    override suspend fun execute() {
        try {
            val cached = input?.getCached() ?: true
            val list = senderCategoriesRepository.getSenderCategories(cached)
            output?.onCategoriesLoaded(list)
        }
        catch(ex: Throwable)
        {
            output?.onError(ex.toViewError())
        }
    }
}
