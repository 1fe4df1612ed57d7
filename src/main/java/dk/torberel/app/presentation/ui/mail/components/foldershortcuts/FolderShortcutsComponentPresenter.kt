/*
 * Loads folders from a folder list repository inside the presenter's scope and passes each emitted
 * result to the attached view. A success shows the folder list as shortcuts, and an error shows
 * that error through the view.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts

import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.torberel.app.folderlist.FolderListRepository
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The user's shortcut folders (the folders selected on the server): the cached list first, then
 * the fresh one.
 */
class FolderShortcutsComponentPresenter(
    private val getShortcutsInteractor: FolderListRepository,
    @Suppress("UNUSED_PARAMETER") foldersInteractor: GetFoldersInteractor
) : BasePresenterImpl<FolderShortcutsComponentView>(), FolderShortcutsComponentContract
{
    override fun refresh() {
        launchWithScope {
            // The repository is asked with true and null, and collect suspends until the flow
            // ends, handling every emitted Result in order, so each emission updates the view
            // again.
            getShortcutsInteractor.loadFolders(true, null).collect { result ->
                when (result) {
                    is Result.Success -> runWithView { it.showShortcuts(result.value) }
                    is Result.Error -> runWithView { it.showError(result.error) }
                }
            }
        }
    }
}
