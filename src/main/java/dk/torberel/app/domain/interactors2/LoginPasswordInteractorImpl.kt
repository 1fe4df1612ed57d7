/*
 * Performs a username and password login and reports the outcome to a view. Callers set the view
 * with setView and the input with setInput before execute, because execute reads the stored input.
 * Credentials come from the input's login state, or otherwise from the shared app state. The token
 * is fetched through the auth client. The user's login provider is then recorded through a second
 * interactor before the token reaches the view, and every failure becomes a view error.
 */
package dk.torberel.app.domain.interactors2

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderView
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.AuthClient
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.util.toViewError

class LoginPasswordInteractorImpl(
        executor: AppScope,
        private val authClient: AuthClient,
        private val appStateManager: AppStateManager,
        private val userSettingsManager: UserSettingsManager,
        private val updateUserLoginProviderInteractor: SetLastLoginProviderView
) : BaseInteractor(executor), TokenLoginContract {

    private var input: TokenLoginContract.TokenLoginInput? = null
    var output: TokenLoginContract.TokenLoginView? by DelegateStore()
        private set

    override suspend fun execute() {

        try
        {

            val input = input ?: throw InteractorException("no args")


            // When neither source has a login state, execute returns without calling the view.
            val loginState: LoginState? = input.loginState ?: appStateManager.state?.loginState

            loginState ?: return

            // -1 is used when no user is selected, so settings are looked up under that id.
            val userSettingsId = loginState.selectedUser?.id ?: -1

            val userSettings = userSettingsManager.get(userSettingsId)

            val clickLogin = userSettings.stayLoggedIn

            // The selected user's id wins over the last user's id
            var apiUserId = "no id"
            loginState.lastUser?.let {
                apiUserId = it.id.toString()
            }
            loginState.selectedUser?.let {
                apiUserId = it.id.toString()
            }
            // Missing name or password are sent as empty strings, and a null token becomes a
            // RuntimeException that the catch below reports.
            val token = authClient.login(loginState.userName ?: "",
                    loginState.userPassWord ?: "",
                    clickLogin,
                    input.bearerToken,
                    false,
                    apiUserId) ?: throw RuntimeException()

            // The same priority as apiUserId, but as a number, with -1 when neither user is set.
            val userId = loginState.selectedUser?.id ?: loginState.lastUser?.id ?: -1

            updateUserLoginProviderInteractor.setInput(SetLastLoginProviderView.LoginProviderInput(
                    userId,
                    "cpr"
            ))

            // Runs before onLoginPasswordSuccess, so a failure here shows an error and the token is
            // never delivered.
            updateUserLoginProviderInteractor.execute()

            output?.onLoginPasswordSuccess(token)
        }
        catch(t : Throwable)
        {
            // This also reports the "no args" exception and any failure from the provider update.
            output?.onLoginPasswordError(t.toViewError())
        }

    }

    override fun setInput(input: TokenLoginContract.TokenLoginInput?) {
        this.input = input
    }

    fun getInput(): TokenLoginContract.TokenLoginInput? = this.input

    override fun setView(view: TokenLoginContract.TokenLoginView?) {
        this.output = view
    }

}
