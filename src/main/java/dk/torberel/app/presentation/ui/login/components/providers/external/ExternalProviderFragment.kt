/*
 * Runs a login in the device's browser. loadIdPortenPage opens an ACTION_VIEW intent for the
 * environment's base URL with "external" appended. Each onResume then looks in the host activity's
 * intent for a link with a kspwebtoken query value. A token it finds is removed from the intent
 * and passed through onWebTokenReceived to the presenter's loginWithWebToken. The presenter is
 * injected and attached in onViewCreated. Close, back press and returnTicket go to the presenter,
 * to StartActivity or to the host activity's result.
 */
package dk.torberel.app.presentation.ui.login.components.providers.external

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
 * A login provider that runs in the device's browser; the provider hands back to the app with a
 * link carrying the web token ("kspwebtoken"), which goes to the presenter when this screen
 * shows again.
 */
class ExternalProviderFragment : BaseFragment2(), LoginProviderView {

    @Inject
    lateinit var presenter: WebLoginPresenter

    @Inject
    lateinit var appConfig: AppConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the toolbar listener and the presenter calls below, since presenter and
        // appConfig are lateinit.
        appComponent.inject(this)
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(no.torberel.activities.R.drawable.icon_48_close_red_navigationbar)
            setNavigationOnClickListener { if (baseActivity is StartActivity) presenter.onCancel() else baseActivity?.finish() }
        }
        presenter.onViewCreated(this)
        presenter.setup()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if there is no host activity, no intent data or no query value. Example:
        // data with kspwebtoken=abc passes "abc" to the presenter, while data without that
        // parameter returns before the intent is touched.
        val intent = baseActivity?.intent ?: return
        val token = intent.data?.getQueryParameter("kspwebtoken") ?: return
        // Taken once: the link stays on the activity's intent otherwise.
        intent.data = null
        // Goes through onWebTokenReceived, the same entry point as any other token source, so the
        // presenter sees a single call path.
        onWebTokenReceived(token)
    }

    override fun handleBackPress() {
        if (baseActivity is StartActivity) {
            (baseActivity as StartActivity).onProviderDone()
        } else {
            finishActivity(Activity.RESULT_OK)
        }
    }

    override fun loadIdPortenPage(user: User) {
        // No page loads in this fragment; the browser takes over, and the result arrives later
        // through onResume.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${appConfig.currentMode.environment?.baseUrl}external")))
    }

    override fun onWebTokenReceived(kspwebtoken: String) {
        presenter.loginWithWebToken(kspwebtoken)
    }

    override fun onLoginRequested() {
        presenter.startLogin()
    }

    override fun onPageStarted(view: WebView, url: String) {
    }


    override fun close() {
        parentFragmentManager.popBackStack()
    }

    override fun returnTicket(ticket: String) {
        // Sets the ticket as the host's RESULT_OK data under "REQUEST_VERIFICATION_DATA" but does
        // not finish the host.
        baseActivity?.setResult(Activity.RESULT_OK, Intent().putExtra("REQUEST_VERIFICATION_DATA", ticket))
    }
}
