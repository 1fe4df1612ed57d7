package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError

class GetMessagesBySearchInteractorImpl(executor: h.a.a.a.a.a, private val messagesRepository: MessageRepository) : h.a.a.a.b.a(executor), GetMessagesBySearchInteractor
{
    var input:GetMessagesBySearchInteractor.MessageSearchInput? = null
    var output by h.a.a.b.d_2.a<GetMessagesBySearchInteractor.Output>()

    override fun attachView(view: GetMessagesBySearchInteractor.Output)
    {
        output = view
    }

    override fun searchMessages(input: GetMessagesBySearchInteractor.MessageSearchInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        // Without a search input, execute ends quietly: neither showResults nor showError is
        // called.
        input?.let { inp ->
            try
            {
                val results = messagesRepository.getMessagesByFolder(inp.searchText, inp.userId, inp.offset, inp.limit)
                output?.showResults(results)
            }
            catch (t:Throwable)
            {
                // Passes true to toViewError, the flag named showTryAgain in the latest-uploads
                // interactor.
                output?.showError(t.toViewError(true))
            }
        }

    }

}
