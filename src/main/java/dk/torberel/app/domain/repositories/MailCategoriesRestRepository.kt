/*
 * Loads the selected folders for an item from the REST API and keeps them in a lazily built
 * CacheStore. getFolderList first writes itemId into folderId, and the store's fetch function
 * reads that field when it calls the API, so the write must come before the store lookup. Every
 * call uses key 0, so the store cannot tell lists for different itemIds apart.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.state.CacheManager

class MailCategoriesRestRepository(private val context: Context, private val api: TorberelApi, private val gson: Gson, private val cacheManager:CacheManager) : FolderListQuery
{
    // Mutable state shared by getFolderList and the fetch lambda; a null value is passed to the
    // API as is.
    private var folderId: Int? = null

    // All categories are stored under the single key 0; the fetch uses the last requested folder id
    private val mailCategoryStore: CacheStore<Long, List<Folder>> by lazy {
        CacheStore(
            cacheManager = cacheManager,
            context = context,
            gson = gson,
            filename = "mail_category_store.json",
            mapType = object : TypeToken<MutableMap<Long, List<Folder>>>() {}.type,
            fetchFunction = {key ->
                api.getSelectedFolders(folderId).let{
                    if (it.isSuccessful) it.body() else null
                }

            }
        )
    }

    override suspend fun getFolderList(fromCache: Boolean, itemId:Int?): List<Folder>
    {
        folderId = itemId
        val key = 0L
        // A null from the store becomes an empty list.
        return (if (fromCache) mailCategoryStore.get(key) else mailCategoryStore.fetch(key)) ?: emptyList()
    }
}
