package dk.torberel.app.presentation.base

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.torberel.app.ViewIds
import no.torberel.activities.R

/**
 * A fragment showing a toolbar (mainTb) over a web view (webView) whose page events it hands to
 * onPageFinished and shouldOverrideUrl.
 */
abstract class BaseFragment2 : BaseFragment(R.layout.fragment_base_web)
{
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(ViewIds.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient()
            {
                override fun onPageFinished(view: WebView?, url: String?) = this@BaseFragment2.onPageFinished(view, url)

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = shouldOverrideUrl(view, url)
            }
        }
    }

    open fun onPageFinished(view: WebView?, url: String?)
    {
    }

    /** True when the fragment handled the URL and the web view must not load it. */
    open fun shouldOverrideUrl(view: WebView?, url: String?): Boolean = false
}
