package dk.torberel.app.presentation.ui.login.components.providers.appswitch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.ui.login.components.providers.LoginProviderView
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginPresenter
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * A login provider that runs in the provider's own app: the app is opened, and when the user
 * comes back the presenter collects the result.
 */
class AppSwitchProviderFragment : BaseFragment2(), LoginProviderView {

    @Inject
    lateinit var presenter: WebLoginPresenter

    @Inject
    lateinit var appConfig: AppConfig

    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_provider_external, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        (getCachedView(R.id.providerTb) as Toolbar).apply {
            setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
            setNavigationOnClickListener { if (!isStandalone()) presenter.onCancel() else baseActivity?.finish() }
        }
        presenter.onViewCreated(this)
        presenter.setup()
    }

    private var switchedAway = false

    override fun onResume() {
        super.onResume()
        if (switchedAway) {
            switchedAway = false
            onLoginRequested()
        }
    }

    override fun handleBackPress() {
        if (baseActivity is StartActivity) {
            (baseActivity as StartActivity).onProviderDone()
        } else {
            finishWithResult(-1)
        }
    }

    override fun loadIdPortenPage(user: User) {
        switchedAway = true
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${appConfig.currentMode.environment?.baseUrl}appswitch")))
    }

    override fun onWebTokenReceived(kspwebtoken: String) {
        presenter.loginWithWebToken(kspwebtoken)
    }

    override fun onLoginRequested() {
        presenter.startLogin()
    }

    override fun onPageStarted(view: WebView, url: String) {
    }

    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        return false
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun close() {
        parentFragmentManager.popBackStack()
    }

    override fun getCachedView(id: Int): View? {
        val cache = cachedViews ?: HashMap<Int, View>().also { cachedViews = it }
        return cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }
    }

    override fun showError(viewError: ViewError) {
        showErrorDialog(viewError)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun returnTicket(ticket: String) {
        baseActivity?.setResult(Activity.RESULT_OK, Intent().putExtra("REQUEST_VERIFICATION_DATA", ticket))
    }
}
