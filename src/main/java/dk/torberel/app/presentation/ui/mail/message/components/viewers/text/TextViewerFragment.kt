/*
 * Shows text from a local file or a web address in a TextView, and prints it. The presenter
 * chooses which of showTextFile or showTextUrl runs. The url path reads on the IO dispatcher and
 * writes back inside the view's lifecycle scope, so a read still running when the view is
 * destroyed is cancelled along with that scope. Printing takes whatever the TextView holds at that
 * moment, escapes it into a preformatted HTML page and prints it from a fresh WebView once the
 * page has loaded.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.printWebView
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.torberel.activities.R

class TextViewerFragment : BaseFragment(), TextViewComponentDisplay, ViewerFragment
{
    @Inject
    lateinit var presenter: TextViewComponentView

    private val textView: TextView? get() = view?.findViewById(R.id.textTv)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_text_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.attachView(this)
        presenter.showText(arguments?.getString("URI"))
    }

    override fun showTextFile(fileName: String)
    {
        val file = File(fileName)
        // A missing file leaves the earlier text in place.
        if (file.exists()) textView?.text = file.readText()
    }

    override fun showTextUrl(url: String)
    {
        viewLifecycleOwner.lifecycleScope.launch {
            // A name that exists as a local file is read as a file, and anything else is read as a
            // URL, so a bad name fails while the URL is parsed or read. runCatching keeps that
            // failure in the result instead of throwing it out of the coroutine.
            val result = withContext(Dispatchers.IO) { runCatching { if (File(url).exists()) File(url).readText() else URL(url).readText() } }
            // On failure the text is cleared, and the error's message is then shown in a toast.
            textView?.text = result.getOrNull() ?: ""
            result.exceptionOrNull()?.let { Toast.makeText(requireContext(), it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show() }
        }
    }

    override fun onPrint()
    {
        // Empty text still prints a blank page; only a missing view stops printing.
        val text = textView?.text?.toString() ?: return
        // htmlEncode escapes markup characters so the text shows as written, and pre keeps its
        // line breaks and spacing.
        val html = "<html><body><pre>${TextUtils.htmlEncode(text)}</pre></body></html>"
        // The job name is the file name of the "URI" argument, or empty when there is none.
        printWebView(WebView(requireContext()), arguments?.getString("URI")?.let { File(it).name } ?: "",
            { it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) })
    }
}
