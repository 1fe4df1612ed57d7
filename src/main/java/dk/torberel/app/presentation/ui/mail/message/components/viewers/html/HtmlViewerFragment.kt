/*
 * Shows a local HTML file in a WebView and prints it. Once the view exists, the fragment injects
 * itself, attaches to its presenter and passes on the "URI" argument. The presenter picks the file
 * name and calls back showHtmlFile, which loads the file only if it exists. Printing hands the
 * same WebView to printWebView with no load step, so the page already on screen is what gets
 * printed.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.printWebView
import java.io.File
import javax.inject.Inject
import no.torberel.activities.R

class HtmlViewerFragment : BaseFragment(), HtmlViewComponentDisplay, ViewerFragment
{
    @Inject
    lateinit var presenter: HtmlViewComponentView

    // Looked up on each use, so it is null before the view is created and after it is destroyed;
    // every use below goes through a safe call.
    private val webView: WebView? get() = view?.findViewById(R.id.htmlWv)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_html_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView because presenter is lateinit and reading it unset
        // throws.
        appComponent.inject(this)
        presenter.attachView(this)
        // The file name comes in the "URI" argument, as the attachment viewer hands it to every viewer.
        presenter.showHtml(arguments?.getString("URI"))
    }

    override fun showHtmlFile(fileName: String)
    {
        val file = File(fileName)
        // A missing file leaves the WebView as it was, and no error is shown.
        if (file.exists())
        {
            // The WebView loads a file url only when file access is switched on.
            webView?.settings?.allowFileAccess = true
            webView?.loadUrl(Uri.fromFile(file).toString())
        }
    }

    override fun showHtmlBody(body: String)
    {
        webView?.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
    }

    override fun onPrint()
    {
        // The job name is the last part of the path, so a path ending in "/mail.html" gives
        // "mail.html"; with no argument the name is empty.
        webView?.let { printWebView(it, arguments?.getString("URI")?.let { uri -> File(uri).name } ?: "") }
    }
}
