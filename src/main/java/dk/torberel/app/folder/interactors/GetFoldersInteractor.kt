/*
 * Fetches folders from the repository and splits them into two lists, delivered through a cold
 * flow that does the work again on each collection. The mode decides the picker list: inbox
 * folders in SELECT mode, system folders otherwise. The other list holds FOLDER-type entries in
 * both modes, and the picker list is always emitted first.
 */
package dk.torberel.app.folder.interactors

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFoldersInteractor(
    private val foldersRepository: FolderRepository
) {

    /**
     * Collectors get either one Failed, or FolderPickerLoaded followed by FoldersLoaded; cached
     * and userId are passed straight to the repository.
     */
    operator fun invoke(cached:Boolean = true, pickerMode : FolderMode = FolderMode.NORMAL, userId:Int? = null) : Flow<Result> = flow {

        val folders = try {
            foldersRepository.getFolders(cached, userId)

        }
        catch (e:Throwable) {
            emit(Result.Failed(e.toViewError()))
            // Ends the flow, so no loaded lists follow a failure.
            return@flow
        }

        if(pickerMode == FolderMode.SELECT) {
            val folderItems = mutableListOf<Folder>()
            val paymentPick = mutableListOf<Folder>()
            for(folder in folders) {
                if(folder.type == FolderType.FOLDER)
                    folderItems.add(folder)
                if(folder.type == FolderType.INBOX)
                    // Inserting at index 0 reverses repository order: inboxes A then B give [B,
                    // A].
                    paymentPick.add(0, folder)
            }
            emit(Result.FolderPickerLoaded(paymentPick))
            emit(Result.FoldersLoaded(folderItems))
        }
        else {
            val systemFolders = mutableListOf<Folder>()
            val folderItems = mutableListOf<Folder>()
            for(folder in folders) {
                // A null type never counts as a system folder; the two checks are independent, so
                // a folder matching both goes into both lists.
                if(folder.type?.isSystemFolder() == true)
                    systemFolders.add(folder)
                if(folder.type == FolderType.FOLDER)
                    folderItems.add(folder)
            }
            emit(Result.FolderPickerLoaded(systemFolders))
            emit(Result.FoldersLoaded(folderItems))
        }
    }

    /** The presenters' name for invoke. */
    fun getFolders(cached: Boolean = true, pickerMode: FolderMode = FolderMode.NORMAL, userId: Int? = null) = invoke(cached, pickerMode, userId)

    sealed class Result{
        class Failed(val error: ViewError): Result()
        class FoldersLoaded(val folders: List<Folder>): Result()
        class FolderPickerLoaded(val folders: List<Folder>): Result()
    }

}
