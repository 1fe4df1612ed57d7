// Stand-in for the file-picker library's file helper (dk.taltaren.filepicker), which no registry
// serves: turns a picked file's URI into a File the app can upload.
package dk.taltaren.filepicker.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils
{
    /** The file behind a file: URI or plain path; a content: URI is copied into the cache first. */
    @JvmStatic
    fun getFile(context: Context, uriString: String): File
    {
        val uri = Uri.parse(uriString)
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return File(uri.path ?: uriString)
        val target = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
        context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        return target
    }
}
