/*
 * Serves a folder hierarchy from the REST API and keeps listings in a lazily built CacheStore,
 * keyed by parent folder id. getFolders turns a null parent into key 0 and reads through the
 * store's get or fetch. The store's fetch function turns key 0 back into a null parent for the API
 * call. Create, delete and update call the API directly, never touch the store, and throw
 * IllegalStateException when the response is not successful.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.state.CacheManager

class FoldersRestRepository(private val context: Context, private val api: TorberelApi, private val gson: Gson, private val cacheManager:CacheManager) : FolderRepository
{
    // Folders are cached per parent folder id; key 0 stands for the root level
    private val folderStore: CacheStore<Int, List<Folder>> by lazy {
        CacheStore(
            cacheManager = cacheManager,
            context = context,
            gson = gson,
            filename = "folder_list_store.json",
            mapType = object : TypeToken<MutableMap<Int, List<Folder>>>() {}.type,
            fetchFunction = {key ->
                api.getFolders((if (key == 0) null else key)).let{
                    if (it.isSuccessful) it.body() else null
                }

            }
        )
    }

    override fun clearFolders() {
        folderStore.prepareClear()
    }

    override suspend fun createFolder(folder: FolderRequest) {
        // check raises IllegalStateException with this message on a non-successful status; the
        // response body is ignored.
        check(api.createFolder(folder).isSuccessful) { "Creating the folder failed" }
    }

    override suspend fun deleteFolder(id: Int) {
        check(api.deleteFolder(id).isSuccessful) { "Deleting the folder failed" }
    }

    override suspend fun updateFolder(folderId: Int, folder: FolderRequest) {
        check(api.updateFolder(folderId, folder).isSuccessful) { "Updating the folder failed" }
    }

    override suspend fun getFolders(fromCache: Boolean, parentFolder: Int?): List<Folder>
    {
        val key = if (parentFolder == null) 0 else parentFolder
        // A null from either path, such as a failed fetch, becomes an empty list.
        return (if (fromCache) folderStore.get(key) else folderStore.fetch(key)) ?: emptyList()
    }
}
