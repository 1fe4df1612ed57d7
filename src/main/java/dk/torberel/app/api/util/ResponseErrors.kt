@file:JvmName("ResponseErrorsKt")

package dk.torberel.app.api.util

import com.google.gson.Gson
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.util.createViewError
import retrofit2.Response

/**
 * The error a refused call shows: the title and text of the ServerError its body carries, else the
 * generic error, flagged as an API error.
 */
fun Response<*>.toViewError(retryable: Boolean = false, showDialog: Boolean = true): ViewError
{
    val error = try
    {
        errorBody()?.string()?.let { Gson().fromJson(it, ServerError::class.java) }
    }
    catch (t: Throwable)
    {
        null
    }
    if (error?.description != null)
    {
        return createViewError(ServerErrorException(error), retryable, showDialog).copy(apiError = true)
    }
    return ViewError(Translation.error.genericTitle, Translation.error.genericMessage, showDialog, retryable, apiError = true)
}

object ResultMapper
{
    @JvmStatic
    fun map(response: Response<*>): ViewError = response.toViewError()
}
