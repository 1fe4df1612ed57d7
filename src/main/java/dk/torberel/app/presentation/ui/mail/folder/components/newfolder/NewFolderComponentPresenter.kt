/*
 * Runs the folder editor's actions through interactors that this presenter registers with as their
 * view. A null existing folder means a create request with the parent and name; any other folder
 * means an edit of its id, name and parent. Delete sends only the folder's id. Each action shows
 * loading, hands its input to the interactor and launches it. The callbacks onFolderCreated,
 * onFolderSaved and onFolderDeleted all clear loading and tell the view the folder is saved, while
 * showError clears loading and shows the error.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.folder.interactors.CreateFolderInteractor
import dk.torberel.app.folder.interactors.FolderCreateContract
import dk.torberel.app.folder.interactors.FolderDeleteContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The folder editor: creates a folder, renames or moves an existing one (the edit interactor's
 * FolderCreateContract), or deletes it; each ends with the view told the folder is saved.
 */
class NewFolderComponentPresenter(
    @Suppress("UNUSED_PARAMETER") appState: AppStateManager,
    private val createFolderInteractor: CreateFolderInteractor,
    private val editFolderInteractor: FolderCreateContract,
    private val deleteFolderInteractor: FolderDeleteContract
) : BasePresenterImpl<NewFolderComponentView>(),
    NewFolderComponentContract,
    CreateFolderInteractor.Output,
    FolderCreateContract.FolderCreateView,
    FolderDeleteContract.FolderDeleteView
{
    // Registered at construction, before any save or delete can launch an interactor, so every
    // result callback comes back to this presenter.
    init {
        createFolderInteractor.attachView(this)
        editFolderInteractor.attachView(this)
        deleteFolderInteractor.attachView(this)
    }

    override fun saveFolder(existingFolder: Folder?, name: String, parentId: Int?) {
        runWithView { it.setLoading(true) }
        if (existingFolder == null) {
            createFolderInteractor.loadFolder(CreateFolderInteractor.Input(FolderRequest(parentId = parentId, name = name)))
            launchInteractor(createFolderInteractor)
        } else {
            // The edit always sends a parent, so keeping a folder where it is needs its current
            // parent id; the fragment starts from the folder's own parent for this reason.
            editFolderInteractor.createFolder(FolderCreateContract.Input(existingFolder.id, name, parentId))
            launchInteractor(editFolderInteractor)
        }
    }

    override fun deleteFolder(folder: Folder) {
        runWithView { it.setLoading(true) }
        deleteFolderInteractor.deleteFolder(FolderDeleteContract.Input(folder.id))
        launchInteractor(deleteFolderInteractor)
    }

    override fun onFolderSaved() {
        runWithView {
            it.setLoading(false)
            it.onFolderSaved()
        }
    }

    // A create or delete ends exactly as an edit does, so the view has one completion path.
    override fun onFolderCreated() = onFolderSaved()

    override fun onFolderDeleted() = onFolderSaved()

    override fun showError(viewError: ViewError) {
        runWithView {
            it.setLoading(false)
            it.showError(viewError)
        }
    }
}
