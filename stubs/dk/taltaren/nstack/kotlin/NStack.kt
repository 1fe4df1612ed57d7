// Stand-in for the NStack translation SDK (dk.taltaren.nstack), which no registry serves: fills the
// app's Translation class from the translations file shipped in the app's assets, for the current
// language, and sends app-update checks and feedback to the backend replacement.
package dk.taltaren.nstack.kotlin

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import dk.taltaren.nstack.kotlin.models.AppUpdate
import dk.taltaren.nstack.kotlin.models.AppUpdateState
import dk.taltaren.nstack.kotlin.models.FeedbackType
import dk.taltaren.nstack.kotlin.util.OnLanguageChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object NStack
{
    /** Where app-update checks and feedback go: the backend replacement on this machine. */
    var baseUrl: String = System.getProperty("nstack.baseUrl", "http://127.0.0.1:" + System.getProperty("torberel.backend.port", "8086") + "/")

    private var translationClass: Class<*>? = null
    private var texts: Map<String, Map<String, String>> = emptyMap()
    private val listeners = mutableListOf<OnLanguageChangedListener>()

    /** "und" until a language is chosen; setting it fills the texts again and tells the listeners. */
    var language: Locale = Locale.forLanguageTag("und")
        set(value)
        {
            field = value
            translate()
            listeners.toList().forEach { it.onLanguageChanged(value) }
        }

    /** Reads the translations file and picks the device's language when the file has it. */
    fun init(context: Context, translationClass: Class<*>, file: String = "translations.txt")
    {
        this.translationClass = translationClass
        val rows = context.assets.open(file).bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.split("|") }
        val languages = rows.first().drop(1)
        texts = languages.withIndex().associate { (i, lang) ->
            lang to rows.drop(1).associate { it[0] to it[i + 1] }
        }
        val device = Locale.getDefault()
        language = if (texts.containsKey(key(device))) device else Locale.forLanguageTag("und")
    }

    private fun key(locale: Locale) = when (locale.language)
    {
        "nb", "nn" -> "no"
        else -> locale.language
    }

    /** Writes the current language's texts (the file's first language while none is chosen) into the Translation fields. */
    fun translate()
    {
        val target = translationClass ?: return
        val current = texts[key(language)] ?: texts.values.firstOrNull() ?: return
        for (section in target.declaredClasses)
        {
            for (field in section.declaredFields)
            {
                if (field.type == String::class.java)
                    field.set(null, current["${section.simpleName}.${field.name}"] ?: "")
            }
        }
    }

    fun addLanguageChangeListener(listener: OnLanguageChangedListener)
    {
        listeners.add(listener)
    }

    fun removeLanguageChangeListener(listener: OnLanguageChangedListener)
    {
        listeners.remove(listener)
    }

    /** Asks the backend whether this version must or may be updated; NONE when it can't be reached. */
    suspend fun appOpen(version: String): AppUpdate = withContext(Dispatchers.IO) {
        try
        {
            val answer = JSONObject(request("nstack/open?version=$version&lang=${language.toLanguageTag()}", null))
            AppUpdate(AppUpdateState.valueOf(answer.optString("state", "NONE")), answer.optString("message"), answer.optString("link"))
        } catch (e: IOException)
        {
            AppUpdate(AppUpdateState.NONE)
        }
    }

    object Feedback
    {
        /** Posts the feedback to the backend; throws IOException when it is unreachable or refuses it. */
        suspend fun postFeedback(name: String, email: String, message: String, image: Bitmap?, type: FeedbackType)
        {
            val body = JSONObject().put("name", name).put("email", email).put("message", message).put("type", type.name.lowercase())
            if (image != null)
            {
                val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                body.put("image", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
            }
            withContext(Dispatchers.IO) { request("nstack/feedback", body.toString()) }
        }
    }

    private fun request(path: String, body: String?): String
    {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try
        {
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            if (body != null)
            {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $path")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally
        {
            connection.disconnect()
        }
    }
}
