/*
 * Fetches shared users from the API and keeps accepted, unexpired ones, wrapping the outcome in a
 * Result; failed responses, missing bodies and thrown errors all become Result.Error.
 */
package dk.torberel.app.messages.providers

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.util.toViewError
import java.util.Date
import timber.log.Timber

class GetAllSharesInteractor(private val api:TorberelApi)
{
    // Returns only accepted shares that have not yet expired
    suspend fun getAllShares(): Result<List<SharedUser>>
    {
        return try
        {
            var apiResult = api.getSharedUsers()

            val data = apiResult.body()

            // A successful response with a null body is reported as an error, not as an empty
            // list.
            if(apiResult.isSuccessful && data != null)
            {
                Result.Success(data.filter {
                        // An entry with no expiry date counts as unexpired.
                        it.status == "Accepted" && (it.expiryDate?.after(Date()) ?: true)
                    })


            }
            else
            {
                Result.Error(apiResult.toViewError())
            }
        }
        catch(e:Throwable)
        {
            Timber.e(e)
            Result.Error(e.toViewError())
        }
    }
}
