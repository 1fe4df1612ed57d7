/*
 * Loads collection containers through a lazily built CacheStore whose fetch lambda calls the API.
 * getCollections chooses the store's get or fetch by dirtyCheck, always with key 0, and throws a
 * RuntimeException when the store yields null.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.domain.state.CacheManager

class CollectionsRestRepository(
    private val context: Context,
    private val api: TorberelApi,
    private val gson: Gson,
    private val cacheManager: CacheManager
) : CollectionRepository {

    /**
     * Created on first access, after which every getCollections call shares this one store
     * instance.
     */
    private val collectionsStore by lazy {
        CacheStore<Int, List<CollectionContainer>>(
            cacheManager,
            context,
            gson,
            // file the cache is saved to
            "collectons_store.json",
            // type gson uses to (de)serialize the cached map
            object : TypeToken<MutableMap<Int, List<CollectionContainer>>>() {}.type
        ) fetch@{ _: Int ->
            // the actual api call
            val result = api.getCollections()
            // The key argument is ignored, so only key 0 is ever used; a failed response returns
            // null, which getCollections turns into an exception.
            if (result.isSuccessful) {
                return@fetch result.body()
            }
            return@fetch null
        }
    }

    private fun getCollectionsCache(): CacheStore<Int, List<CollectionContainer>> = collectionsStore

    override suspend fun getCollections(dirtyCheck: Boolean): List<CollectionContainer> =
        (if (dirtyCheck) getCollectionsCache().get(0) else getCollectionsCache().fetch(0))
            ?: throw RuntimeException("dang!")
}
