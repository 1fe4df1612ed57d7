/*
 * Hosts a login provider page in a WebView and hands the outcome to an injected presenter. The URL
 * the provider ends on carries a kspwebtoken query parameter, which is passed to the presenter to
 * log in. Views are found once and kept in a map keyed by view id, and the map is emptied when the
 * view hierarchy is destroyed. Closing and going back behave one way inside StartActivity and
 * another way in any other host activity.
 */
package dk.torberel.app.presentation.ui.login.components.providers.idporten

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import javax.inject.Inject

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter
import dk.torberel.app.presentation.ui.login.components.providers.LoginProviderView
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar

class IdPortenFragment : BaseFragment2(), LoginProviderView {

    @Inject
    lateinit var presenter: IdPortenComponentPresenter

    @Inject
    lateinit var appConfig: AppConfig
    /**
     * The map is created on first use by getCachedView and emptied in onDestroyView, so views from
     * a destroyed hierarchy are not handed out later.
     */
    private var cachedViews: HashMap<Int, View>? = null

    private fun setupToolbar() {
        (getCachedView(ViewIds.mainTb) as AppToolbar).setNavigationIcon(no.torberel.activities.R.drawable.icon_48_close_red_navigationbar)
        (getCachedView(ViewIds.mainTb) as AppToolbar).setNavigationOnClickListener {
            // Inside StartActivity, the presenter decides how to cancel. In any other host, the
            // activity is simply finished.
            if (baseActivity is StartActivity)
                presenter.onCancel()
            else
                baseActivity?.finish()
        }
    }

    override fun handleBackPress() {
        if (baseActivity is StartActivity) {
            (baseActivity as StartActivity).onProviderDone()
        } else {
            finishActivity(Activity.RESULT_OK)
        }
    }

    override fun loadIdPortenPage(user: User) {
        // The text "idporten" is appended straight after baseUrl with no separator, so a base
        // ending in "/" gives "<base>idporten".
        val url = "${appConfig.currentMode.environment?.baseUrl}idporten"
        timber.log.Timber.i("Opening $url")
        (getCachedView(ViewIds.webView) as WebView).apply {
            this.loadUrl(url)
        }
    }

    override fun onWebTokenReceived(kspwebtoken: String) {
        presenter.loginWithWebToken(kspwebtoken)
    }

    override fun onLoginRequested() {
        presenter.startLogin()
    }

    override fun onPageStarted(view: WebView, url: String) {
    }

    override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        // The address the provider ends on carries the web token; the WebView loads every other URL itself.
        val token = url?.let { android.net.Uri.parse(it).getQueryParameter("kspwebtoken") } ?: return false
        // Returning true keeps the WebView from loading the token URL. A null URL, or one without
        // the parameter, returns false earlier.
        onWebTokenReceived(token)
        return true
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun close() {
        fragmentManager?.popBackStack()
    }

    override fun getCachedView(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        var view = cachedViews!![id]
        // Both a missing key and a stored null arrive here, so a view that findViewById could not
        // find is searched for again on the next call.
        if (view == null) {
            // Before onCreateView or after onDestroyView there is no root view, so null is
            // returned and nothing is cached.
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(id)
            cachedViews!![id] = view
        }
        return view
    }

    override fun showError(viewError: ViewError) {
        errorView.showError(viewError)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun onPause() {
        (baseActivity)?.setBackPressedCallback(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (baseActivity)?.setBackPressedCallback {
            presenter.onCancel()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter is used, or the lateinit properties throw.
        component.inject(this)
        presenter.onViewCreated(this)
        setupToolbar()
        presenter.setup()
        (getCachedView(ViewIds.mainTb) as AppToolbar).title = Translation.loginproviders.idPortenTitle
    }

    override fun returnTicket(ticket: String) {
        val intent = Intent().apply {
            putExtra("REQUEST_VERIFICATION_DATA", ticket)
        }
        // Only the result intent is set here, with the ticket under "REQUEST_VERIFICATION_DATA".
        // The activity is not finished.
        baseActivity?.setResult(Activity.RESULT_OK, intent)
    }

}
