/*
 * Runs a message search for a view. A caller attaches the view and stores the search input.
 * Execute then passes the input's text, user id, offset and limit to the repository, and sends the
 * results or a retryable error to the view.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError

class GetMessagesBySearchInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val messagesRepository: MessageRepository) : lib.arch.core.domain.interactor.BaseInteractor(executor), MessageSearchContract
{
    var input:MessageSearchContract.MessageSearchInput? = null
    var output by lib.arch.core.util.DelegateStores.create<MessageSearchContract.MessageSearchView>()

    override fun attachView(view: MessageSearchContract.MessageSearchView)
    {
        output = view
    }

    override fun searchMessages(input: MessageSearchContract.MessageSearchInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        // If no input has been stored, execute returns without calling the view at all.
        input?.let { inp ->
            try
            {
                val results = messagesRepository.getMessageBySearch(inp.searchText, inp.userId, inp.offset, inp.limit)
                output?.showResults(results)
            }
            catch (t:Throwable)
            {
                output?.showError(t.toViewError(true))
            }
        }

    }

}
