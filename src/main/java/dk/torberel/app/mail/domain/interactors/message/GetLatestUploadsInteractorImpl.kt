package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

class GetLatestUploadsInteractorImpl(executor: h.a.a.a.a.a, private val messagesRepository: MessageRepository) : h.a.a.a.b.a(executor), GetLatestUploadsInteractor
{
    var paging:GetLatestUploadsInteractor.MessageListPaging? = null
    var output by h.a.a.b.d_2.a<GetLatestUploadsInteractor.Output>()

    override fun attachView(view: GetLatestUploadsInteractor.Output)
    {
        output = view
    }

    override fun loadMessages(paging: GetLatestUploadsInteractor.MessageListPaging)
    {
        this.paging = paging
    }

    override suspend fun execute()
    {
        try
        {
            // With no paging set, this loads from offset 0 with a limit of 5. Failures are logged
            // and shown with showTryAgain set.
            val results = messagesRepository.getFolderMessages(paging?.offset ?: 0, paging?.limit ?: 5)
            output?.showMessages(results)
        }
        catch (t:Throwable)
        {
            Timber.e(t)
            output?.showError(t.toViewError(showTryAgain = true))
        }
    }
}
