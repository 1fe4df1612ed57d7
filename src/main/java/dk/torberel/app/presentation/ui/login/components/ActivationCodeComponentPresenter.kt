/*
 * Stores the trimmed code in the shared login state and runs the log-in interactor again. The
 * interactor reports back through the LoginView callbacks, which this presenter passes on to its
 * view.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager

/**
 * Device activation with the activation code the user was sent: the log-in is run again
 * with the code in the login state.
 */
class ActivationCodeComponentPresenter(
    private val appConfig: AppConfig,
    private val appState: AppStateManager,
    private val loginInteractor: LoginContract
) : BasePresenterImpl<ActivationCodeComponentView>(), ActivationCodeComponentContract, LoginContract.LoginView
{
    init
    {
        // Registered at construction, so the interactor's callbacks reach this presenter.
        loginInteractor.setView(this)
    }

    override fun activate(code: String)
    {
        val activationCode = code.trim()
        // For example, "  1234 " becomes "1234", while "   " shows the code error and starts no
        // log-in.
        if (activationCode.isEmpty())
        {
            runWithView { showCodeError() }
            return
        }
        val loginState = appState.state?.loginState
        // Written into the shared login state itself, so the code stays there after this call.
        loginState?.activationCode = activationCode
        launchWithScope {
            // The input must be set before execute, which reads it.
            loginInteractor.setInput(LoginContract.LoginInput(loginState, null))
            loginInteractor.execute()
        }
    }

    override fun onLoginStarted()
    {
        runWithView { setLoading(true) }
    }

    override fun onLoginCompleted()
    {
        runWithView {
            setLoading(false)
            showActivated()
        }
    }

    override fun showFatalError(error: ViewError)
    {
        showError(error)
    }

    override fun showError(error: ViewError)
    {
        runWithView {
            setLoading(false)
            showError(error)
        }
    }
}
