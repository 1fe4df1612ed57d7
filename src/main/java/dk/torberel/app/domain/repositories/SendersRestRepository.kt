/*
 * Serves senders. Name search and lookup by id call the API directly, while getSenders goes
 * through a lazily built CacheStore saved to its own JSON file. The store's loader reads the
 * senderId property rather than its key argument, so getSenders must set that property before each
 * store call.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.state.CacheManager

class SendersRestRepository(private val context: Context, private val api: TorberelApi, private val gson: Gson, private val cacheManager: CacheManager) : SenderRepository {

    /**
     * Holds the last key passed to getSenders, null included; the loader passes it to
     * getMailSenders.
     */
    var senderId: Int? = null
        private set

    private val senderStore: CacheStore<Int, List<Sender>> by lazy {
        // The lambda's key argument is not used; the request depends only on senderId.
        CacheStore<Int, List<Sender>>(cacheManager, context, gson, filename = "sender_store.json", mapType = object : TypeToken<MutableMap<Int, List<Sender>>>() {}.type) {
            val response = api.getMailSenders(senderId)
            if (response.isSuccessful) response.body() else null
        }
    }


    override suspend fun getSendersByName(name: String): List<Sender> {
        val response = api.searchSenders(name)
        if (response.isSuccessful) {
            return response.body() ?: throw RuntimeException("Unknown")
        }
        throw RuntimeException()
    }

    override suspend fun getSender(id: Long): Sender {
        val response = api.getSender(id)
        if (response.isSuccessful) {
            return response.body() ?: throw RuntimeException("Unknown")
        }
        throw RuntimeException()
    }

    /**
     * Both paths read the store under key, or 0 when key is null, and throw when the store gives back null.
     */
    override suspend fun getSenders(fromCache: Boolean, key: Int?): List<Sender> {
        senderId = key
        // Example: with key null, the result is stored under 0 while senderId stays null, so the
        // request is getMailSenders(null); with key 0, the result also lands in slot 0 but the
        // request is made with 0.
        val storeKey = key ?: 0
        return if(fromCache)
            senderStore.get(storeKey) ?: throw RuntimeException("darn")
        else senderStore.fetch(storeKey) ?: throw RuntimeException("darn")
    }
}
