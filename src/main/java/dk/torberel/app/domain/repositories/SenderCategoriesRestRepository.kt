/*
 * Serves sender categories. The list comes from a lazily built CacheStore under the fixed key
 * "private", read with get or fetch depending on the flag. A single category by id goes straight
 * to the API with no caching. Null or unsuccessful results become RuntimeException.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.state.CacheManager

class SenderCategoriesRestRepository(private val context: Context, private val api: TorberelApi, private val gson: Gson, private val cacheManager: CacheManager) : SenderCategoryRepository {
    private val senderCategoryStore: CacheStore<String, List<SenderCategory>> by lazy {
        // The loader turns an unsuccessful response or a missing body into null, which
        // getSenderCategories then turns into an exception.
        CacheStore<String, List<SenderCategory>>(cacheManager, context, gson, filename = "sender_category_store.json", mapType = object : TypeToken<MutableMap<String, List<SenderCategory>>>() {}.type) { key ->
            val response = api.getSegmentCategories(key)
            if (response.isSuccessful) response.body() else null
        }
    }

    override suspend fun getSenderCategories(fromCache: Boolean): List<SenderCategory> {
        return if(fromCache)
            senderCategoryStore.get("private") ?: throw RuntimeException("dang")
        else
            senderCategoryStore.fetch("private") ?: throw RuntimeException("dang")
    }

    /**
     * Uncached, so each call makes a request; a non-success response throws with no message.
     */
    override suspend fun getSenderCategory(id: Long): SenderCategory {
        val response = this.api.getSenderCategory(id)
        if (response.isSuccessful) {
            return response.body() ?: throw RuntimeException("Unknown")
        } else {
            throw RuntimeException()
        }
    }
}
