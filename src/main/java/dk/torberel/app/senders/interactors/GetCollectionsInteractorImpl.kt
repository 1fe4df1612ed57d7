/*
 * Loads collections from the repository and hands the list to the output, or a view error on
 * failure. The cached flag comes from the input and falls back to true when no input is set or it
 * yields null, so only an explicit false requests a non-cached load.
 */
package dk.torberel.app.senders.interactors

import dk.torberel.app.domain.repositories.CollectionRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class GetCollectionsInteractorImpl(executor: AppScope, private val collectionsRepository:CollectionRepository) : BaseInteractor(executor), SenderCollectionContract {
    @Volatile private var output: SenderCollectionContract.SenderCollectionOutput? = null
    private var input: SenderCollectionContract.SenderCollectionInput? = null

    override fun setOutput(output: SenderCollectionContract.SenderCollectionOutput)
    {
        this.output = output
    }

    override fun setInput(input: SenderCollectionContract.SenderCollectionInput)
    {
        this.input = input
    }

    override suspend fun execute() {
        try {
            val cached = input?.getCached() ?: true
            // Any exception, including one thrown by the output callback, reaches the output as an
            // error.
            val list = collectionsRepository.getCollections(cached)
            output?.onCollectionsLoaded(list)
        }
        catch(ex : Throwable)
        {
            // No retryable argument is passed, so toViewError's default applies, unlike the
            // profile interactors.
            output?.onCollectionsError(ex.toViewError())
        }
    }
}
