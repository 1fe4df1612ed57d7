package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

class GetLatestUploadsInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val messagesRepository: MessageRepository) : lib.arch.core.domain.interactor.BaseInteractor(executor), GetLatestUploadsInteractor
{
    var paging:GetLatestUploadsInteractor.MessageListPaging? = null
    var output by lib.arch.core.util.DelegateStores.create<GetLatestUploadsInteractor.Output>()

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
