/*
 * Wraps four message actions around single TorberelApi calls, each returning normally on a
 * successful response and throwing a RuntimeException with no message otherwise.
 */
package dk.torberel.app.domain.repositories

import com.google.gson.Gson
import dk.torberel.app.api.TorberelApi

/**
 * Use this class to do all user related REST calls.
 */
class UserRestRepository(
    private val api: TorberelApi,
    private val gson: Gson
) : MessageActions {

    /**
     * The caller builds the JSON request object, which is passed straight to
     * api.updateUserProfile.
     */
    override suspend fun archiveMessage(messageArchiveRequest: com.google.gson.JsonObject){
        val result = api.updateUserProfile(messageArchiveRequest)
        if (result.isSuccessful) {

        } else {
            throw RuntimeException()
        }
    }

    override suspend fun markAsRead(messageId: String){
        val result = api.verifyEmail(messageId)
        if (result.isSuccessful) {

        } else {
            throw RuntimeException()
        }
    }

    override suspend fun deleteMessage(messageId: String){
        val result = api.verifyMobileNumber(messageId)
        if (result.isSuccessful) {

        } else {
            throw RuntimeException()
        }
    }

    /**
     * Both ids go to the API call in this order, message id first and then target folder id.
     */
    override suspend fun moveMessage(messageId: String, targetFolderId: String) {
        val result = api.activateMobileNumber(messageId, targetFolderId)
        if (result.isSuccessful) {

        } else {
            throw RuntimeException()
        }
    }

}
