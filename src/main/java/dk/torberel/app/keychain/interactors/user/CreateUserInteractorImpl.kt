/*
 * Builds a user-profile request from the stored input and the app's country setting, submits it,
 * and reports the user or an error to the stored view. setInput and setView need to run before
 * execute, which returns without reporting anything if input, user or password is missing.
 */
package dk.torberel.app.keychain.interactors.user

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.torberel.app.api.TorberelApi as Api
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.util.toViewError

class CreateUserInteractorImpl(executor: AppScope, private val api: Api, private val appConfig: AppConfig) : BaseInteractor(executor), CreateUserContract {
    private var input: CreateUserContract.CreateUserInput? = null
    var output: CreateUserContract.CreateUserView? by DelegateStores.create()

    override fun setInput(input: CreateUserContract.CreateUserInput) {
        this.input = input
    }

    fun getInput(): CreateUserContract.CreateUserInput? = input

    override fun setView(view: CreateUserContract.CreateUserView) {
        output = view
    }

    override suspend fun execute() {
        try {
            val user = input?.user ?: return
            val password = input?.password ?: return
            val params = JsonObject()
            params.addProperty("name", user.name)
            params.addProperty("identity", user.identity)
            params.addProperty("password", password)
            params.addProperty("identityType", "P")
            // Nationality follows the country the app is configured for
            if(appConfig.isSweden()) {
                params.addProperty("nationality", "SE")
            }
            if(appConfig.isDenmark()) {
                params.addProperty("nationality", "DK")
            }
            if(appConfig.isNorway()) {
                params.addProperty("nationality", "NO")
            }
            // Only the primary email is sent, as a one-element array.
            val emails = JsonArray()
            emails.add(user.primaryEmail)
            params.add("emails", emails)
            val response = api.setUserProfile(params)

            // A non-successful response is reported through showError.
            if (response.isSuccessful) {
                // The view gets the input user, not data from the response.
                output?.showUser(user)
            } else {
                // Throwing sends this case into the same catch as network exceptions, so the view
                // has one error path.
                throw IllegalStateException("Profile request was not successful")
            }

        } catch (e: Throwable) {
            output?.showError(e.toViewError())
        }
    }
}
