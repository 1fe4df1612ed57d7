package dk.torberel.app.api.util

import com.google.gson.Gson
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.protocol.ServerError
import retrofit2.Response

/**
 * The error a failed call's answer carries, as a view shows it: the title and text of the
 * ServerError body the backend sends, or the generic texts when the body is not one.
 */
fun Response<*>.toViewError(): ViewError {
    val body = runCatching { errorBody()?.string() }.getOrNull()
    val error = body?.let { runCatching { Gson().fromJson(it, ServerError::class.java) }.getOrNull() } ?: ServerError(code())
    return ViewError(error.description?.title, error.description?.text, throwable = ServerErrorException(error), apiError = true)
}
