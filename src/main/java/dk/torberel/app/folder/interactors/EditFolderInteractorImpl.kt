/*
 * Updates an existing folder's parent and name from stored input and notifies an attached view.
 * createFolder only stores the input. execute later reads it, builds a request, and sends it to
 * the repository's updateFolder together with the folder id. Without a stored folder id, execute
 * returns and neither the repository nor the view is called.
 */
package dk.torberel.app.folder.interactors

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.util.toViewError

class EditFolderInteractorImpl(executor: AppScope,
                               private val foldersRepository: FolderRepository
) : BaseInteractor(executor), FolderCreateContract {

    var output: FolderCreateContract.FolderCreateView? by DelegateStores.create()
        private set
    var input : FolderCreateContract.Input? = null
        private set

    override fun attachView(view: FolderCreateContract.FolderCreateView?) {
        output = view
    }

    override fun createFolder(input: FolderCreateContract.Input?) {
        this.input = input
    }

    override suspend fun execute() {
        try
        {
            val folderId = this.input?.folderId ?: return
            // The first request field is always null here, since the id travels as a separate
            // argument. The parent id and name are passed as stored, even when either is null.
            val request = FolderRequest(
                null,
                this.input?.parentFolderId,
                this.input?.folderName
            )
            foldersRepository.updateFolder(folderId, request)
            output?.onFolderCreated()
        }catch (t:Throwable)
        {
            output?.showError(t.toViewError())
        }
    }
}
