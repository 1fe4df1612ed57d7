package dk.torberel.app.presentation.ui.mail.message.components.viewers

import android.content.Context
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sends what a WebView shows to the system print service; given a load, the page is loaded first
 * and printed once it has finished loading.
 */
fun printWebView(webView: WebView, jobName: String, load: ((WebView) -> Unit)? = null)
{
    val print = {
        val printManager = webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), null)
    }
    if (load == null)
    {
        print()
        return
    }
    webView.webViewClient = object : WebViewClient()
    {
        override fun onPageFinished(view: WebView, loaded: String?)
        {
            print()
        }
    }
    load(webView)
}
