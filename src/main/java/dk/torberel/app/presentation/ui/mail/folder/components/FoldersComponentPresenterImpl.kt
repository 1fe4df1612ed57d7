/*
 * Loads folders into the folder list view. Creation shows the current user and a progress bar,
 * then loads with the cached flag set; refresh shows the refresh spinner, then loads with it
 * cleared. Each load collects the interactor's results for the view's folder mode. Outside SELECT
 * mode, picker folders become the system folders; in SELECT mode they are put before the user
 * folders instead. Opening a folder stores it as the app state's current folder and saves the
 * state.
 */
package dk.torberel.app.presentation.ui.mail.folder.components

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImpl
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The folder list: system folders and the user's folder tree, cached first and fresh on refresh,
 * of the user acted for when the view says so. When picking, the inboxes head the pickable list.
 */
class FoldersComponentPresenterImpl(
    private val appState: AppStateManager,
    @Suppress("UNUSED_PARAMETER") folderTreeInteractor: FolderTreeInteractorImpl,
    private val getFoldersInteractor: GetFoldersInteractor
) : BasePresenterImpl<FolderComponentView>(), FoldersComponentPresenter
{
    override fun onViewCreated(view: FolderComponentView)
    {
        super.onViewCreated(view)
        appState.state?.currentUser?.let { view.setUser(it) }
        runWithView { setProgressVisible(true) }
        load(true)
    }

    override fun refresh()
    {
        runWithView { setRefreshing(true) }
        load(false)
    }

    override fun openFolder(folder: Folder)
    {
        appState.state?.currentFolder = folder
        appState.save()
    }

    private fun load(cached: Boolean)
    {
        runWithView { view ->
            val mode = view.folderMode
            // Stays null unless the view asks to act for another user; even then it is null when
            // the state holds no impersonated user.
            val userId = if (view.isOverrideUser) appState.state?.impersoniateUser?.userId else null
            // Kept across collected results. In SELECT mode, a FolderPickerLoaded that arrives
            // before FoldersLoaded puts its folders at the head of the list; if FoldersLoaded
            // comes first, the list holds the user folders alone.
            var pickerFolders = emptyList<Folder>()
            getFoldersInteractor.getFolders(cached, mode, userId).collect { result ->
                when (result) {
                    is GetFoldersInteractor.Result.FolderPickerLoaded -> {
                        pickerFolders = result.folders
                        if (mode != FolderMode.SELECT) setSystemFolders(result.folders)
                    }
                    is GetFoldersInteractor.Result.FoldersLoaded ->
                        setUserFolders(if (mode == FolderMode.SELECT) pickerFolders + result.folders else result.folders)
                    is GetFoldersInteractor.Result.Failed -> {}
                }
            }
            // Runs once collect returns, whatever results came, Failed included, so both the
            // first-load progress bar and the refresh spinner are cleared.
            setProgressVisible(false)
            setRefreshing(false)
        }
    }
}
