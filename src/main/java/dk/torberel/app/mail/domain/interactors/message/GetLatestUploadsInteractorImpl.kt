/*
 * Fetches a page of the most recently uploaded messages and hands it to a list view. The view is
 * attached and paging is optionally stored before the base interactor runs execute. Execute
 * queries the repository once and reports either the results or a retryable error to the view.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

class GetLatestUploadsInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val messagesRepository: MessageRepository) : lib.arch.core.domain.interactor.BaseInteractor(executor), MessageListContract
{
    var paging:MessageListContract.MessageListPaging? = null
    var output by lib.arch.core.util.DelegateStores.create<MessageListContract.MessageListView>()

    override fun attachView(view: MessageListContract.MessageListView)
    {
        output = view
    }

    override fun loadMessages(paging: MessageListContract.MessageListPaging)
    {
        this.paging = paging
    }

    override suspend fun execute()
    {
        try
        {
            // With no paging stored, this asks for offset 0 and limit 5.
            val results = messagesRepository.getLatestUploads(paging?.offset ?: 0, paging?.limit ?: 5)
            output?.showMessages(results)
        }
        catch (t:Throwable)
        {
            Timber.e(t)
            output?.showError(t.toViewError(retryable = true))
        }
    }
}
