/*
 * Handles the forgot-password flow: it requests a reset email, then logs in with a new password.
 * Both interactors get this presenter as their view in init, and their callbacks drive the view. A
 * sent email dismisses it, a successful login stores the token in the shared app state and moves
 * on to the next step, and any error is shown.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.interactors2.EmailContract
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ForgotPasswordComponentPresenter(private val appStateManager: AppStateManager, private val loginInteractor: TokenLoginContract, private val resetPasswordInteractor: EmailContract) : BasePresenterImpl<PinPresenterView>(), ForgotPasswordPresenterContract, TokenLoginContract.TokenLoginView, EmailContract.EmailView {
    init {
        this.loginInteractor.setView(this)
        this.resetPasswordInteractor.setView(this)
    }

    override fun resetPassword(email: String) {
        launchWithScope {
            resetPasswordInteractor.setInput(EmailContract.EmailInput(email))
            resetPasswordInteractor.execute()
        }
    }

    override fun showError(error: ViewError) {
        runWithView {
            it.showError(error)
        }
    }

    override fun onEmailSent() {
        runWithView {
            it.onDismiss()
        }
    }

    override fun loginWithNewPassword(password: String) {
        // Stays null if the app state or its login state is missing, and the login input is then
        // built with a null state.
        var input: LoginState? = null

        // Current login state with the last user's identity and the new password
        appStateManager.getState()?.loginState?.let { loginState ->
            input = loginState.copy(userName = appStateManager.getState()?.loginState?.lastUser?.identity, userPassWord = password)
        }

        // The input is set outside the coroutine, before execute runs inside it.
        loginInteractor.setInput(TokenLoginContract.TokenLoginInput(input, null))

        launchWithScope {
            loginInteractor.execute()
        }
    }

    override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) {
        // The token is the session, as the log-in form keeps it
        appStateManager.getState()?.loginState?.token = accessToken
        runWithView {
            it.showNext()
        }
    }

    override suspend fun onLoginPasswordError(viewError: ViewError) {
        runWithView {
            it.showError(viewError)
        }
    }
}
