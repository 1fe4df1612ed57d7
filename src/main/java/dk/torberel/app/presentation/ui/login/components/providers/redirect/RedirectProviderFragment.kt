/*
 * Runs a login inside the fragment's web view. loadIdPortenPage loads the environment's base URL
 * with "redirect" appended, and shouldOverrideUrl inspects each address the page moves to. An
 * address with a kspwebtoken query value is stopped, and its token goes through onWebTokenReceived
 * to the presenter's loginWithWebToken. The presenter is injected and attached in onViewCreated.
 * Close and back press send StartActivity hosts to the presenter or to onProviderDone and finish
 * other hosts.
 */
package dk.torberel.app.presentation.ui.login.components.providers.redirect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.ui.login.components.providers.LoginProviderView
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginPresenter
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject

/**
 * A login provider that runs in the web view and ends by redirecting to an address that carries
 * the web token ("kspwebtoken"); the token goes to the presenter.
 */
class RedirectProviderFragment : BaseFragment2(), LoginProviderView {

    @Inject
    lateinit var presenter: WebLoginPresenter

    @Inject
    lateinit var appConfig: AppConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before presenter or appConfig is read; both are lateinit.
        appComponent.inject(this)
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(no.torberel.activities.R.drawable.icon_48_close_red_navigationbar)
            setNavigationOnClickListener { if (baseActivity is StartActivity) presenter.onCancel() else baseActivity?.finish() }
        }
        presenter.onViewCreated(this)
        presenter.setup()
    }

    override fun handleBackPress() {
        if (baseActivity is StartActivity) {
            (baseActivity as StartActivity).onProviderDone()
        } else {
            finishActivity(Activity.RESULT_OK)
        }
    }

    override fun loadIdPortenPage(user: User) {
        // With no fragment view yet, or no web view under ViewIds.webView, the safe calls skip the
        // load without an error.
        view?.findViewById<WebView>(ViewIds.webView)?.loadUrl("${appConfig.currentMode.environment?.baseUrl}redirect")
    }

    override fun onWebTokenReceived(kspwebtoken: String) {
        presenter.loginWithWebToken(kspwebtoken)
    }

    override fun onLoginRequested() {
        presenter.startLogin()
    }

    override fun onPageStarted(view: WebView, url: String) {
    }

    /** The redirect that carries the token ends the page; every other address loads as usual. */
    override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        // A null url returns false. Example: an address with the query kspwebtoken=t1 sends "t1"
        // to the presenter and returns true, while an address without that parameter returns
        // false.
        val token = url?.let { Uri.parse(it).getQueryParameter("kspwebtoken") } ?: return false
        onWebTokenReceived(token)
        // Returning true keeps the token address itself from loading in the web view.
        return true
    }

    override fun close() {
        parentFragmentManager.popBackStack()
    }

    override fun returnTicket(ticket: String) {
        // Only sets the result; finishing the host is left to close, back press or the host.
        baseActivity?.setResult(Activity.RESULT_OK, Intent().putExtra("REQUEST_VERIFICATION_DATA", ticket))
    }
}
