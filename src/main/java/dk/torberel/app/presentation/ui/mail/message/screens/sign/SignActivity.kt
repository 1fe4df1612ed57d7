/*
 * Shows a signing page in a WebView and closes when the page signals it is done. onCreate injects
 * the presenter, sets up the toolbar and WebView, then passes the Message from the launching
 * intent to the presenter. The presenter answers through showMessage with the URL to load.
 * Navigations to eboksdk success, cancel or error URLs are caught in handleSdkUrl and never
 * loaded.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import javax.inject.Inject

class SignActivity : BaseActivity(), SignView
{

    @Inject
    lateinit var presenter: SignPresenterContract

    private fun setupToolbar()
    {
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.sign.title
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener { onBackPressed() }
    }

    // Runs after setContentView, because every lookup goes through findViewById on the inflated
    // layout.
    private fun setupWebView()
    {
        val webSettings = findViewById<WebView>(ViewIds.webView).settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = false
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        CookieManager.getInstance().setAcceptCookie(true)
        // setAcceptThirdPartyCookies exists only from Lollipop, so older devices rely on the
        // global cookie setting above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) CookieManager.getInstance()
            .setAcceptThirdPartyCookies(findViewById<WebView>(ViewIds.webView), true)
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.saveFormData = false
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        findViewById<WebView>(ViewIds.webView).scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        findViewById<WebView>(ViewIds.webView).overScrollMode = View.OVER_SCROLL_ALWAYS
        findViewById<WebView>(ViewIds.webView).isScrollbarFadingEnabled = false
        findViewById<WebView>(ViewIds.webView).isVerticalScrollBarEnabled = true
        // LongClickConsumer returns true, so the WebView's own long-press handling never runs.
        findViewById<WebView>(ViewIds.webView).setOnLongClickListener(LongClickConsumer)
        findViewById<WebView>(ViewIds.webView).scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true

        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient()
        {
            override fun onPageFinished(view: WebView, url: String?)
            {
                handlePageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean
            {
                // Returning true stops the WebView from loading a matched eboksdk URL; other URLs
                // get the default WebViewClient decision.
                return if (!handleSdkUrl(view, url))
                    super.shouldOverrideUrlLoading(view, url)
                else
                    true

            }
        }
    }

    // The presenter calls this with the link it resolved for the message.
    override fun showMessage(url: String)
    {
        findViewById<WebView>(ViewIds.webView).loadUrl(url)
    }

    fun handleSdkUrl(view: WebView?, url: String?): Boolean
    {
        url?.let {
            if(url.contains("eboksdk://success"))
            {
                setResult(1996)
                finishAfterTransition()
            }

            if(url.contains("eboksdk://cancel"))
            {
                finishAfterTransition()
            }

            if(url.contains("eboksdk://error"))
            {
                // Unlike cancel, an error does not finish here; the close request travels in the
                // ViewError given to showError.
                val viewError = ViewError()
                viewError.shouldCloseView = true
                showError(viewError)
            }
        }
        return url != null && (url.contains("eboksdk://success") || url.contains("eboksdk://cancel") || url.contains("eboksdk://error"))
    }

    fun handlePageFinished(view: WebView?, url: String?)
    {

    }

    // Order matters: the layout must exist before the view lookups, and injection must come before
    // the presenter is used.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_base_web)
        component.inject(this)
        presenter.onViewCreated(this)
        setupToolbar()
        setupWebView()

        // If the extra is missing or not a Message, no load starts.
        val msg = intent.getSerializableExtra(Message::class.java.simpleName) as? Message
        msg?.let {
            presenter.loadMessage(msg)
        }
    }
}
