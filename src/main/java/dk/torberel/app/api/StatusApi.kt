/*
 * Retrofit endpoint that reads the backend's current operation status as an OperationStatus.
 */
package dk.torberel.app.api

import dk.torberel.app.domain.models.operationstatus.OperationStatus
import retrofit2.Response
import retrofit2.http.GET

interface StatusApi {

    @GET("torberel/status")
    suspend fun getStatus(): Response<OperationStatus>

}
