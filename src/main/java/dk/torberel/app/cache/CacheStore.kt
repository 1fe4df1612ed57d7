/*
 * Keeps values produced by a suspend fetch function in a map that is mirrored to one JSON file in
 * the app's private storage. At construction it registers itself with the cache manager and loads
 * the file through the inner store. Each put rewrites the whole map to the file. As a listener,
 * prepareClear empties the map in memory and afterClear then deletes the file.
 */
package dk.torberel.app.cache

import android.content.Context
import com.google.gson.Gson
import dk.torberel.app.domain.state.CacheManager
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class CacheStore<K, V>(
        private val cacheManager: CacheManager,
        val context: Context,
        val gson: Gson,
        val filename: String,
        mapType: Type,
        private val fetchFunction: suspend (key: K) -> V?) : CacheListener
{

    inner class MapFileStorage() : FileBackedStore<MutableMap<K,V>>(context, gson, filename)
    {

    }
    override fun afterClear()
    {
        timber.log.Timber.i("Deleting cache file ${filename}")
        context.deleteFile(filename)
    }

    override fun prepareClear()
    {
        entries.clear()
    }

    private val storage = MapFileStorage()
    private var entries : MutableMap<K,V>

    init
    {
        this.cacheManager.addListener(this)
        // Any read or parse failure, including a file that does not exist yet, starts the cache
        // with an empty map.
        this.entries = try { storage.read(mapType) } catch (t : Throwable) {  ConcurrentHashMap() }
        timber.log.Timber.d("Initialized object cache ${storage.filename} with ${entries.size} entries")
    }

    /**
     * Always refetches the object and puts it in the cache
     */
    suspend fun fetch(key:K) : V?
    {
        var value = fetchFunction(key)
        if(value != null)
            put(key, value)
        return value
    }

    /**
     * Returns an object identified by the given key if it exists
     * or calls the fetch function to retrieve the object
     */
    suspend fun get(key:K) : V?
    {
        if(entries.containsKey(key))
        {
            timber.log.Timber.v("Cache ${filename} found key ${key}")
            return entries[key]
        }

        // Null results are returned but never stored, so a miss fetches again on every call.
        var value = fetchFunction(key)
        if(value != null)
            put(key, value)

        return value
    }

    fun put(key: K, value: V)
    {
        entries.put(key, value)
        this.storage.write(entries)
    }


}
