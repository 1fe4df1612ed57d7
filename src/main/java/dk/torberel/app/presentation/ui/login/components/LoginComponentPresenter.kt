package dk.torberel.app.presentation.ui.login.components

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import dk.torberel.app.campaign.CampaignView
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.encryption.DecryptLoginContract
import dk.torberel.app.domain.interactors.ConsentInteractor
import dk.torberel.app.domain.interactors.MigrationUserContract
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.interactors2.RsaKeyPresenceContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.senders.interactors.register.CollectionsContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The log-in component (LoginFragment) and its form (LoginPasswordFragment): logs in with an ID
 * number or e-mail address and password (typed, or stored for the fingerprint log-in and decrypted)
 * through the login interactor, then hands on to the screen
 * that hosts the log-in. The constructor takes what LoginComponentPresenterFactory hands it.
 */
class LoginComponentPresenter(
    private val appState: AppStateManager,
    private val userSettingsManager: UserSettingsManager,
    private val decryptLoginInteractor: DecryptLoginContract,
    private val loginInteractor: LoginContract,
    @Suppress("UNUSED_PARAMETER") rsaKeyInteractor: RsaKeyPresenceContract,
    @Suppress("UNUSED_PARAMETER") migrationUserInteractor: MigrationUserContract,
    @Suppress("UNUSED_PARAMETER") appConfig: AppConfig,
    @Suppress("UNUSED_PARAMETER") consentInteractor: ConsentInteractor,
    @Suppress("UNUSED_PARAMETER") collectionsInteractor: CollectionsContract,
    private val campaignInteractor: CampaignView,
    @Suppress("UNUSED_PARAMETER") notificationManager: NotificationManager2
) : BasePresenterImpl<LoginView>(), ForgotPasswordView, LoginPasswordContract, LoginContract.LoginView,
    CampaignView.CampaignListener
{
    // The form the credentials come from; it shows the progress and a refused log-in.
    private var form: LoginPasswordView? = null

    init {
        loginInteractor.setView(this)
        campaignInteractor.setListener(this)
    }

    override fun onViewCreated(view: LoginPasswordView) {
        form = view
    }

    override fun login(identity: String, password: String) {
        val loginState = appState.state?.loginState?.copy(userName = identity, userPassWord = password)
        appState.state?.loginState = loginState
        loginInteractor.setInput(LoginContract.LoginInput(loginState, null))
        launchInteractor(loginInteractor)
    }

    override fun hasFingerprintLogin(): Boolean = userSettingsManager.findFingerprintUserId() != null

    override fun loginWithFingerprint() {
        decryptLoginInteractor.attachView(object : DecryptLoginContract.DecryptLoginView {
            override fun onLoginInfoDecrypted(loginInfo: LoginInfo) = login(loginInfo.socialSecurity, loginInfo.password)

            override fun showError(viewError: ViewError) = this@LoginComponentPresenter.showError(viewError)
        })
        launchInteractor(decryptLoginInteractor)
    }

    //region LoginContract.LoginView: INTERACTOR -> PRESENTER
    override fun onLoginStarted() {
        form?.setLoading(true)
    }

    // Signed in: a campaign the backend has for this user comes first, else the hosting screen goes on.
    override fun onLoginCompleted() {
        form?.setLoading(false)
        val context = (form as? Fragment)?.context
        val version = context?.let { runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull() }
        campaignInteractor.checkVersion(CampaignView.VersionInput(version, android.os.Build.VERSION.RELEASE))
        launchInteractor(campaignInteractor)
    }

    override fun onCampaignLoaded(campaign: Campaign?) {
        if (campaign == null) return onNoCampaign()
        runWithView { it.showCampaign(campaign) }
    }

    override fun onNoCampaign() {
        runWithView { it.showWelcome() }
    }

    override fun showError(error: ViewError) {
        form?.let {
            it.setLoading(false)
            it.showError(error)
        } ?: runWithView { it.showError7(error) }
    }

    override fun showFatalError(error: ViewError) {
        form?.setLoading(false)
        runWithView { it.showError7(error) }
    }

    // Device activation: the code the user was sent is asked for, and the log-in runs again with it.
    override fun onActivationCodeRequired() {
        form?.setLoading(false)
        runWithView { it.showActivationCode() }
    }
    //endregion

    //region ForgotPasswordView: the log-in screen's own requests
    // The identity typed so far is kept for the reset, which the saved account's screen runs.
    override fun showResetForm(prefill: String?, showSsnError: Boolean, showEmailError: Boolean) {
        appState.state?.loginState?.userName = prefill
    }

    override fun showNewPasswordForm(prefillId: String?, prefillLastname: String?, prefillDate: String?, prefillEmail: String?) {
        appState.state?.loginState?.userName = prefillId
        runWithView { it.showLoginScreen() }
    }

    override fun showForgotPasswordSent() {
        runWithView { it.showLogin() }
    }

    override fun showUser(user: User) {
        runWithView { it.showUserSettings(null, user, userSettingsManager.get(user.id), null) }
    }

    override fun hideKeyboard() {
        runWithView { view ->
            val root = (view as? Fragment)?.view ?: return@runWithView
            (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(root.windowToken, 0)
        }
    }
    //endregion
}
