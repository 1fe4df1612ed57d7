/*
 * Serves channel data by combining direct API calls with two caches built on CacheStore. Channel
 * lists and per-channel home content go through lazily created stores whose fetch functions call
 * the API, while the other methods call the API directly. Failure handling differs by method: some
 * return an empty list, others throw. The stores are built on first use, so the context, Gson and
 * cache manager must be usable by then.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategory
import dk.torberel.app.domain.models.channel.ChannelCategoryItem
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.state.CacheManager

class ChannelsRestRepository(
    private val context: Context,
    private val api: TorberelApi,
    private val gson: Gson,
    private val cacheManager: CacheManager
) : ChannelRepository {
    /**
     * Maps a string key to a channel list, stored under its own file name; an unsuccessful
     * response makes the fetch function yield null instead of throwing.
     */
    private val channelStore: CacheStore<String, List<Channel>> by lazy {
        val type = object : TypeToken<MutableMap<String, List<Channel>>>() {}.type
        CacheStore(
            cacheManager,
            context,
            gson,
            "channel_list_store.json",
            type,
            fetchFunction = {
                // The "pinned" key loads the installed channels, any other key all channels
                val res = when (it) {
                    "pinned" -> api.getInstalledChannels()
                    else -> api.getChannels()
                }
                if (res.isSuccessful) {
                    res.body()
                } else {
                    null
                }
            }
        )
    }

    private val homeContentStore: CacheStore<Long, HomeContent> by lazy {
        val type = object : TypeToken<MutableMap<Long, HomeContent>>() {}.type
        CacheStore(
            cacheManager,
            context,
            gson,
            "channel_control_store.json",
            type,
            fetchFunction = {
                val res = api.getChannelHomeContent(it)
                if (res.isSuccessful) {
                    res.body() ?: throw RuntimeException("Unknown")
                } else {
                    // A 404 becomes NoSuchElementException, distinct from the RuntimeException for
                    // other failures, so callers can tell a missing home page apart.
                    if (res.code() == 404) {
                        throw NoSuchElementException()
                    } else {
                        throw RuntimeException()
                    }
                }
            }
        )
    }

    override suspend fun getChannels(fromCache: Boolean): List<Channel> {
        // The API is called whether or not fromCache is set, and a null body, as on an error
        // response, gives an empty list.
        val res = api.getChannels()
        return res.body() ?: emptyList()
    }

    override suspend fun getAllChannels(fromCache: Boolean): List<Channel> {
        // Always uses the "pinned" key, so a fetch loads the installed channels; with fromCache
        // the stored value is read through get instead.
        val res = if (fromCache) channelStore.get("pinned") else channelStore.fetch("pinned")
        return res ?: emptyList()
    }

    override suspend fun getChannelCategoryItem(id: Int): ChannelCategoryItem {
        val res = api.getChannelsByCategory(id)
        return ChannelCategoryItem(id, res.body() ?: emptyList())
    }

    override suspend fun sendTransaction(
        reference: String,
        transactionId: RequestTransactionId
    ): TransactionResponse {
        val response = api.requestScaTransaction(reference, transactionId)
        // On success the body is returned, or only the status when the body is empty
        return if (response.isSuccessful) {
            response.body() ?: TransactionResponse("", response.isSuccessful, null, null)
        } else {
            // Error bodies are parsed as a TransactionResponse with the injected Gson, and use
            // closes the reader; with no error body the call throws.
            response.errorBody()?.charStream()?.use {
                gson.fromJson(it, TransactionResponse::class.java)
            } ?: throw RuntimeException()
        }
    }

    override suspend fun getChannelCategories(): List<ChannelCategory> {
        return api.getChannelCategories().body() ?: emptyList()
    }

    override suspend fun getHomeContent(id: Long, fromCache: Boolean): HomeContent {
        val res = if (fromCache) homeContentStore.get(id) else homeContentStore.fetch(id)
        // A null from the store becomes a RuntimeException, unlike getAllChannels, which returns
        // an empty list.
        return res ?: throw RuntimeException()
    }

    override suspend fun fetchChannelToken(channelId: Int, type: String, reference: String): String {
        val res = api.openNotificationContent(channelId, type, reference)
        if (res.isSuccessful) {
            // An empty success body and a failed response both throw, so callers only ever receive
            // a non-null token.
            return res.body() ?: throw RuntimeException("Unknown")
        } else {
            throw RuntimeException()
        }
    }

    override suspend fun getChannel(id: Int): Channel {
        val res = api.getChannel(id)
        if (res.isSuccessful) {
            return res.body() ?: throw RuntimeException("Unknown")
        } else {
            throw RuntimeException()
        }
    }


}
