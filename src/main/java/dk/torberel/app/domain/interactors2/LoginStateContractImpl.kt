package dk.torberel.app.domain.interactors2

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.state.AuthClient
import dk.torberel.app.util.toViewError

/**
 * Turns the web token a log-in provider handed back (the login state's token) into an access
 * token at the token server. A missing web token or a refused one is reported through showError.
 */
class LoginStateContractImpl(
        executor: AppScope,
        private val authClient: AuthClient
) : BaseInteractor(executor), LoginStateContract {

    private var input: LoginStateContract.LoginStateInput? = null
    var output: LoginStateContract.LoginStateView? by DelegateStore()
        private set

    override suspend fun execute() {
        try
        {
            val webToken = input?.loginState?.token?.access_token ?: throw InteractorException("no web token")
            output?.onAccessToken(authClient.transformKspToken(webToken, null, false))
        }
        catch(t : Throwable)
        {
            output?.showError(t.toViewError())
        }
    }

    override fun setInput(input: LoginStateContract.LoginStateInput?) {
        this.input = input
    }

    override fun setView(view: LoginStateContract.LoginStateView?) {
        this.output = view
    }
}
