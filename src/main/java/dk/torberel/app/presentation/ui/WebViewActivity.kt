/*
 * Shows one web page in a WebView with JavaScript enabled. createIntent writes the URL into the
 * intent under the "url" extra, and onCreate reads the same key back after setting the layout.
 */
package dk.torberel.app.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import no.torberel.activities.R

class WebViewActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webView = findViewById<WebView>(ViewIds.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // The key here must match the one written in createIntent. If the extra is absent, the
        // value passed to loadUrl is null.
        findViewById<WebView>(ViewIds.webView).loadUrl(intent?.getStringExtra("url"))
    }

    companion object {

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
            }
        }
    }
}
