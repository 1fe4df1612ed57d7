package dk.torberel.app.presentation.ui.start.screens

import android.content.Context
import android.net.Uri
import android.os.Bundle
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors.ProfileInteractor
import dk.torberel.app.domain.interactors2.RsaKeyPresenceContract
import dk.torberel.app.domain.interactors2.UriContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView
import dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView
import dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView

/**
 * The start: the splash while the app-update check runs, then a deep link (a single-sign-on
 * ticket logs in), then the main screen for a saved session, log-in for a user who has logged in
 * here before, else welcome.
 */
class StartPresenter(
    private val bootstrap: ProfileInteractor,
    private val uriInteractor: UriContract,
    private val prefManager: PrefManager,
    private val appConfig: AppConfig,
    private val appStateManager: AppStateManager,
    private val userSettingsManager: UserSettingsManager,
    private val rsaKeyPresence: RsaKeyPresenceContract,
    private val rsaKey: RsaKeyView,
    private val resetUser: ResetUserView,
    private val deleteKey: DeleteKeyView,
    private val notificationManager: NotificationManager2
) : BasePresenterImpl<StartView>(), StartPresenterContract, UriContract.UriView
{
    private var pendingLink: Uri? = null

    override fun onAppStarted()
    {
        runWithView { showSplash() }
    }

    override fun onContextReady(context: Context)
    {
    }

    /** Fragments come back by themselves after a restart; nothing is decided again. */
    override fun onStateRestored(savedState: Bundle)
    {
    }

    override fun onDeepLinkReceived(uri: Uri)
    {
        pendingLink = uri
    }

    override fun onProviderDone()
    {
        if (appStateManager.state.loginState?.token != null) runWithView { showMobileAccess() }
    }

    override fun onNoUpdate() = proceed()

    override fun onUpdateDismissed() = proceed()

    private fun proceed()
    {
        val link = pendingLink
        if (link != null)
        {
            pendingLink = null
            uriInteractor.setView(this)
            uriInteractor.setInput(UriContract.UriInput(link))
            launchInteractor(uriInteractor)
            return
        }
        val loginState = appStateManager.state.loginState
        runWithView {
            when
            {
                loginState?.token != null -> navigateToHome()
                loginState?.lastUser != null -> navigateToLogin()
                else -> showWelcome()
            }
        }
    }

    /** A ticket log-in stored its session (its user has accepted the terms): the start goes on. */
    override fun onLoggedIn() = onSuccess()

    override fun hideLoading() = runWithView { setLoading(false) }

    /** The link is handled (a ticket log-in stored its session): the start goes on from there. */
    override fun onSuccess()
    {
        runWithView { setLoading(false) }
        proceed()
    }

    override fun onDismissed() = proceed()

    override fun showError(error: ViewError) = runWithView {
        setLoading(false)
        it.showError(error)
    }

    override fun showFatalError(error: ViewError) = runWithView {
        setLoading(false)
        it.showError(error)
        navigateToLogin()
    }
}
