/*
 * Opens a folder's mail list, looking up a folder of a given type when none is passed.
 * loadFolderPage resolves the folder through resolveFolderToOpen, which runs GetFoldersInteractor
 * with its defaults and searches the picker list, then hands the result to AppService.
 */
package dk.torberel.app.folder.interactors

import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class OpenFolderInteractorImpl(private val uiManager: AppService, private val getFoldersInteractor: GetFoldersInteractor) : FolderLoadContract {

    /**
     * Emits Success after a folder opens and Error on any failure; it emits nothing when no folder
     * resolves.
     */
    override fun loadFolderPage(folder: Folder?, backupType: FolderType): Flow<Result<Unit>> = flow {
        var opened = false
        try {
            resolveFolderToOpen(folder, backupType)?.let {
                uiManager.openMailList(it)
                opened = true
            }
        }
        catch (e:Throwable) {
            timber.log.Timber.e(e)
            emit(Result.Error(e.toViewError()))
        }
        // Emitting outside the try keeps an exception from the collector from being reported as
        // Error.
        if (opened) emit(Result.Success(Unit))
    }

    // Collects the folders delivered as FolderPickerLoaded; empty if none arrive
    internal suspend fun getFoldersAsync() : List<Folder> {
        var folders : List<Folder> = emptyList()
        // With default arguments the picker list holds system folders; a Failed result is ignored,
        // so the list stays empty.
        getFoldersInteractor().collect {
            when(it) {
                is GetFoldersInteractor.Result.FolderPickerLoaded -> folders = it.folders
                else -> Unit
            }
        }
        return folders
    }

    internal suspend fun resolveFolderToOpen(folder: Folder?, type: FolderType) : Folder? {

        var resolvedFolder = folder

        if(resolvedFolder == null) {
            val folders = getFoldersAsync()
            // Takes the first match, or null when no system folder has that type.
            val titleInFolders = folders.find{
                it.type == type
            }
            resolvedFolder = titleInFolders
        }
        return resolvedFolder
    }

}
