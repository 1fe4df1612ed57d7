/*
 * Asks the api whether a user exists for the given number, for signup validation.
 */
package dk.torberel.app.domain.repositories

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.shared.BooleanReply

class SignupRestRepository(private val api: TorberelApi):PinValidator {

    override suspend fun validate(cpr: String): Boolean {
        val response = api.checkUserExists(cpr)
        if (response.isSuccessful) {
            val reply: BooleanReply? = response.body()
            // A null body or a null exists field counts as true, and only an explicit false
            // returns false.
            return reply?.exists != false
        }
        else
            throw RuntimeException()
    }
}
