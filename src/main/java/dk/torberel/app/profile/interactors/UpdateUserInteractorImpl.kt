/*
 * Builds a JSON payload from the input's user and passes it to the repository's archiveMessage,
 * then reports the outcome to the output. setInput and setOutput must be called before execute for
 * any work or report to happen. With no input or a null user, the repository call is skipped but
 * success is still reported. Any failure is mapped to a non-retryable view error and logged.
 */
package dk.torberel.app.profile.interactors

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.torberel.app.domain.repositories.MessageActions
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import timber.log.Timber

class UpdateUserInteractorImpl(executor: AppScope, private val userRestRepo:MessageActions) : BaseInteractor(executor), UserProfileContract {
    @Volatile private var output: UserProfileContract.UserProfileOutput? = null
    private var input: UserProfileContract.UserProfileInput? = null

    override fun setOutput(output: UserProfileContract.UserProfileOutput) {
        this.output = output
    }

    override fun setInput(input: UserProfileContract.UserProfileInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {

            val user = input?.getUser()
            if (user != null) {
                val userPayloadObj = JsonObject()
                userPayloadObj.addProperty("name", user.name)
                // mobilenumber may be null, and Gson's addProperty stores a JSON null for that key
                // instead of omitting it.
                userPayloadObj.addProperty("mobilenumber", user.mobilenumber?.value)
                userPayloadObj.addProperty("newsletter", user.newsletter)
                userPayloadObj.addProperty("address", user.address)

                val emails = JsonArray()
                // The primary email always comes first, so a verified user with a secondary email
                // yields [primary, secondary].
                emails.add(user.primaryEmail)
                // the secondary email is only sent for verified users
                if (user.verified) {
                    user.secondaryEmail?.let { emails.add(it) }
                }
                userPayloadObj.add("emails", emails)

                // Runs before onSuccess, so a throw here sends only onError and never success.
                userRestRepo.archiveMessage(userPayloadObj)
            }
            output?.onSuccess()
        }
        catch (ex: Throwable) {
            output?.onError(ex.toViewError(retryable = false))
            Timber.e(ex)
        }
    }
}
