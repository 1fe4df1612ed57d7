package dk.torberel.app.folder.interactors

import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import lib.arch.core.domain.interactor.Interactor

/** Creates a folder from its request and tells the view when it is saved. */
interface CreateFolderInteractor : Interactor {
    fun attachView(view: Output?)
    fun loadFolder(input: Input?)

    data class Input(val folderRequest: FolderRequest)

    interface Output {
        fun onFolderSaved()
        fun showError(error: ViewError)
    }
}
