package dk.torberel.app.storage.managers

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.cache.FileBackedStore
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.state.CacheManager2
import java.io.File

/**
 * Keeps downloaded contents as files under the app's cache folder (files/) and remembers where
 * each content lies in file_cache.json, so a content opened again is not downloaded again.
 */
class FileCacheManagerImpl(private val context: Context, gson: Gson) : CacheManager2 {

    private class LocationStore(context: Context, gson: Gson) : FileBackedStore<MutableMap<String, String>>(context, gson, "file_cache.json")

    private val store = LocationStore(context, gson)
    private val locations: MutableMap<String, String> =
            try { store.read(object : TypeToken<MutableMap<String, String>>() {}.type) } catch (t: Throwable) { mutableMapOf() }

    private val folder: File
        get() = File(context.cacheDir, "files")

    override fun getCacheFile(content: Content): String = File(folder, getCacheKey(content)).path

    override fun getCacheKey(content: Content): String =
            listOfNotNull(content.title ?: "content", content.fileExtension).joinToString(".").replace(File.separatorChar, '_')

    /** A recorded path whose file is gone (the cache was cleared) counts as not cached. */
    @Synchronized
    override fun getContentLocation(content: Content): String? =
            locations[getCacheKey(content)]?.takeIf { File(it).isFile }

    override fun getContentCachePath(path: String): Uri = Uri.fromFile(File(path))

    override fun hasCache(): Boolean = folder.listFiles()?.isNotEmpty() == true

    override fun isCacheReady(): Boolean = folder.isDirectory || folder.mkdirs()

    @Synchronized
    override fun setContentLocation(path: String, content: Content) {
        locations[getCacheKey(content)] = path
        store.write(locations)
    }

    @Synchronized
    override fun clearCache(): Boolean {
        locations.clear()
        store.write(locations)
        return !folder.exists() || folder.deleteRecursively()
    }
}
