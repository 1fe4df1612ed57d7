/*
 * Exposes the folder list as a cold flow of results that runs its repository calls only when
 * collected.
 */
package dk.torberel.app.folderlist

import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.repositories.FolderListQuery
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMailCategoriesInteractorImpl(
    private val foldersRepositoryMail: FolderListQuery
) : FolderListRepository {

    override fun loadFolders(cached:Boolean, userId: Int?): Flow<Result<List<Folder>>> = flow {
        try
        {
            val folders = foldersRepositoryMail.getFolderList(cached, userId)
            emit(Result.Success(folders))

            // a cached list was emitted first, so follow up with a fresh one
            if(cached)
            {
                val updated = foldersRepositoryMail.getFolderList(false, userId)
                emit(Result.Success(updated))
            }
        }catch (t:Throwable)
        {
            // If the second fetch throws, this Error follows the Success already emitted, so a
            // collector can see Success then Error.
            emit(Result.Error(t.toViewError()))
        }
    }


}
