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
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import androidx.fragment.app.Fragment

/**
 * A log-in provider in a web view: the provider's page hands back a web token, which the
 * transform interactor turns into an access token. Logged out, that token is the log-in (the
 * session interactor, where given, sets up the user's session with it); logged in (outside the launcher), it verifies the user's identity (and merges the profiles when the verification asks for
 * it) with that token, and the user's own session stays. Either way the provider screen is left when done.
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

    // A provider used while a user is logged in verifies that user; in the launcher it is their log-in.
    private var verifying = false

    // The web token the provider's page issued: the ticket a verification hands back
    private var webToken: String? = null

    // The user's own session token, put back once the verification with the provider's token is over
    private var sessionToken: AccessToken? = null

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

    /** The web token goes to the transform interactor in a copy of the login state, as a token of its own type. */
    open fun onWebTokenReceived(webToken: String) {
        val loginState = appState.state?.loginState ?: return
        this.webToken = webToken
        verifying = appState.state?.currentUser != null && (view as? Fragment)?.activity !is StartActivity
        sessionToken = loginState.token
        transformTokenInteractor.setInput(LoginStateContract.LoginStateInput(loginState.copy(token = AccessToken(webToken, WEB_TOKEN_TYPE))))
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

    // The provider verified an identity: the caller gets the ticket the provider's page issued for it
    override fun onCodeSent(cpr: String) {
        webToken?.let { ticket -> runWithView { it.returnTicket(ticket) } }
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

    // The provider screen is left: the screen that asked for the verification ends it with its result
    override fun onVerificationSucceeded() {
        endVerification()
        viewController.setVerificationFlag(true)
        runWithView { it.close() }
    }

    override fun showError(error: ViewError) {
        endVerification()
        runWithView { it.showError(error) }
    }

    private fun endVerification() {
        if (verifying) appState.state?.loginState?.token = sessionToken
    }

    companion object {
        const val WEB_TOKEN_TYPE = "kspwebtoken"
    }
}
