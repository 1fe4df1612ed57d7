package dk.torberel.app.network.http

import android.content.Context
import android.os.Environment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.CacheManager2
import dk.torberel.app.domain.state.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a message's content (GET mail/folders/{folderId}/messages/{id}/content) or any URL
 * through the app's OkHttp client, so the session's token goes with it, into the file cache.
 * Each call gives the path of the file written, or null when the server has no such content.
 */
class DownloadManagerImpl(
        private val context: Context,
        private val okHttpClient: OkHttpClient,
        private val fileCacheManager: CacheManager2,
        private val appStateManager: AppStateManager,
        private val appConfig: AppConfig
) : DownloadManager {

    override suspend fun downloadContent(message: Message, content: Content, number: Int?): String? {
        fileCacheManager.isCacheReady()
        return download(contentUrl(message, number), File(fileCacheManager.getCacheFile(content)))
    }

    /** Saves the content among the app's downloads, where it stays when the cache is cleared. */
    override suspend fun downloadContentToFile(message: Message, content: Content, number: Int?): String? {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")
        folder.mkdirs()
        return download(contentUrl(message, number), File(folder, fileCacheManager.getCacheKey(content)))
    }

    override suspend fun downloadUrl(url: String): String? {
        fileCacheManager.isCacheReady()
        val name = url.toHttpUrl().pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        return download(url, File(File(context.cacheDir, "files"), name))
    }

    /** The address of a Storebox receipt (GET channels/storebox/receipts/{id}). */
    override fun getReceiptUrl(receiptId: String): String =
            appConfig.baseUrl.toHttpUrl().newBuilder()
                    .addPathSegments("channels/storebox/receipts")
                    .addPathSegment(receiptId)
                    .build().toString()

    private fun contentUrl(message: Message, userId: Int?): String {
        val url = appConfig.baseUrl.toHttpUrl().newBuilder()
                .addPathSegments("mail/folders/${message.findFolderId()}/messages")
                .addPathSegment(message.id)
                .addPathSegment("content")
        (userId ?: appStateManager.state?.impersoniateUser?.userId)?.let { url.addQueryParameter("userId", it.toString()) }
        return url.build().toString()
    }

    private suspend fun download(url: String, target: File): String? = withContext(Dispatchers.IO) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.code == 404) return@use null
            if (!response.isSuccessful) throw IOException("Download of $url failed: ${response.code}")
            target.parentFile?.mkdirs()
            target.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            target.path
        }
    }
}
