/*
 * Creates a folder from a stored request and reports the outcome to an attached view. A caller
 * attaches the view, stores the input with loadFolder, and then execute runs. If no input or
 * request was stored, execute returns without calling the repository or the view.
 */
package dk.torberel.app.folder.interactors

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.util.toViewError

class CreateFolderInteractorImpl(executor: AppScope,
                                 private val foldersRepository: FolderRepository
) : BaseInteractor(executor), CreateFolderInteractor {

    var output: CreateFolderInteractor.Output? by DelegateStores.create()
        private set
    var input : CreateFolderInteractor.Input? = null
        private set

    override fun attachView(view: CreateFolderInteractor.Output?) {
        output = view
    }

    override fun loadFolder(input: CreateFolderInteractor.Input?) {
        this.input = input
    }

    override suspend fun execute() {
        try
        {
            val request = this.input?.folderRequest ?: return
            foldersRepository.createFolder(request)
            output?.onFolderSaved()
        }catch (t:Throwable)
        {
            // Any throwable from the repository becomes a view error. If no view is attached, the
            // failure is silently dropped.
            output?.showError(t.toViewError())
        }
    }
}
