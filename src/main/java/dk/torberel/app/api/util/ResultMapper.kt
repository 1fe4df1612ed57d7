package dk.torberel.app.api.util

import dk.torberel.app.domain.models.local.ViewError
import retrofit2.Response

/** Maps a refused call's response to the error its view shows. */
object ResultMapper
{
    @JvmStatic
    fun map(response: Response<*>): ViewError = response.toViewError()
}
