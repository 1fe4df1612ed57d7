/*
 * Deletes a folder by id and tells an attached view whether it worked. The view comes in through
 * attachView and the id through deleteFolder, which only stores the input. The repository is
 * reached only when execute runs afterwards, and a missing input or id makes execute return with
 * no callback at all.
 */
package dk.torberel.app.folder.interactors

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.util.toViewError

class DeleteFolderInteractorImpl(executor: AppScope,
                                 private val foldersRepository: FolderRepository
) : BaseInteractor(executor), FolderDeleteContract {

    var output: FolderDeleteContract.FolderDeleteView? by DelegateStores.create()
        private set
    var input : FolderDeleteContract.Input? = null
        private set

    override fun attachView(view: FolderDeleteContract.FolderDeleteView?) {
        output = view
    }

    override fun deleteFolder(input: FolderDeleteContract.Input?) {
        this.input = input
    }

    override suspend fun execute() {
        try
        {
            val folderId = this.input?.folderId ?: return
            foldersRepository.deleteFolder(folderId)
            // This is reached only if the repository delete returned without throwing. A null
            // output means the result goes unreported.
            output?.onFolderDeleted()
        }catch (t:Throwable)
        {
            output?.showError(t.toViewError())
        }
    }
}
