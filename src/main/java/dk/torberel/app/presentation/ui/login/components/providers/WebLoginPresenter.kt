package dk.torberel.app.presentation.ui.login.components.providers

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginStateContract
import dk.torberel.app.domain.interactors2.SessionContract
import dk.torberel.app.domain.interactors2.VerificationCheckContract
import dk.torberel.app.domain.interactors2.VerificationStateContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.presentation.base.BaseViewController
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * A log-in provider in a web view: the provider's page hands back a web token, which the
 * transform interactor turns into an access token. Logged out, that token is the log-in (the
 * session interactor, where given, sets up the user's session with it); logged in, it verifies the user's identity (and merges the profiles when the verification asks for
 * it). Either way the provider screen is left when done.
 */
open class WebLoginPresenter @JvmOverloads constructor(
    protected val viewController: BaseViewController,
    protected val appState: AppStateManager,
    private val transformTokenInteractor: LoginStateContract,
    private val verifyProfileInteractor: VerificationStateContract,
    private val mergeAndImpersonateInteractor: VerificationCheckContract,
    protected val userSettingsManager: UserSettingsManager,
    protected val appConfig: AppConfig,
    // Sets up the session of a user the provider logged in: their profile becomes the current and last user
    private val sessionInteractor: SessionContract? = null
) : BasePresenterImpl<LoginProviderView>(),
    LoginStateContract.LoginStateView,
    VerificationStateContract.VerificationStateView,
    VerificationCheckContract.VerificationCheckView
{
    init {
        transformTokenInteractor.setView(this)
        verifyProfileInteractor.setView(this)
        mergeAndImpersonateInteractor.setView(this)
        sessionInteractor?.setView(object : SessionContract.SessionView {
            override suspend fun showError(error: ViewError) = this@WebLoginPresenter.showError(error)

            override suspend fun onCompleted() = runWithView { it.handleBackPress() }
        })
    }

    // A provider used while a user is logged in verifies that user.
    private val verifying: Boolean
        get() = appState.state?.currentUser != null

    /** The view asks for the log-in when it is ready for it. */
    fun setup() {
        runWithView { it.onLoginRequested() }
    }

    fun startLogin() {
        val user = appState.state?.currentUser ?: appState.state?.loginState?.lastUser ?: User()
        runWithView { it.loadIdPortenPage(user) }
    }

    fun onCancel() {
        runWithView { it.handleBackPress() }
    }

    fun loginWithWebToken(webToken: String) = onWebTokenReceived(webToken)

    /** The web token goes to the transform interactor in the login state, as a token of its own type. */
    open fun onWebTokenReceived(webToken: String) {
        val loginState = appState.state?.loginState ?: return
        loginState.token = AccessToken(webToken, WEB_TOKEN_TYPE)
        transformTokenInteractor.setInput(LoginStateContract.LoginStateInput(loginState))
        launchInteractor(transformTokenInteractor)
    }

    override fun onAccessToken(accessToken: AccessToken) {
        appState.state?.loginState?.token = accessToken
        if (verifying) {
            verifyProfileInteractor.setInput(VerificationStateContract.VerificationStateInput(appState.state?.verificationState))
            launchInteractor(verifyProfileInteractor)
        } else {
            sessionInteractor?.let { launchInteractor(it) } ?: runWithView { it.handleBackPress() }
        }
    }

    override fun onCodeSent(cpr: String) {
        runWithView { it.returnTicket(cpr) }
    }

    override fun onSuccess() {
        val state = appState.state?.verificationState
        if (state?.shouldMergeProfiles == true) {
            mergeAndImpersonateInteractor.setInput(VerificationCheckContract.VerificationCheckInput(state))
            launchInteractor(mergeAndImpersonateInteractor)
        } else {
            onVerificationSucceeded()
        }
    }

    override fun onVerificationSucceeded() {
        viewController.setVerificationFlag(true)
        runWithView { it.handleBackPress() }
    }

    override fun showError(error: ViewError) {
        runWithView { it.showError(error) }
    }

    companion object {
        const val WEB_TOKEN_TYPE = "kspwebtoken"
    }
}
