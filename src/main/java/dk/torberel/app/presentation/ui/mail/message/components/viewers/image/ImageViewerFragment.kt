/*
 * Shows an image from a local file or a web address with Glide, and prints it through a page built
 * for printing. The presenter decides whether showImageFile or showImageUrl runs. Both record what
 * is shown in shownUrl, and onPrint depends on it, so nothing prints before an image has been
 * shown. To print, a new off-screen WebView is given a one-image HTML page, and printWebView
 * prints it once loading has finished.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.printWebView
import java.io.File
import javax.inject.Inject
import no.torberel.activities.R

class ImageViewerFragment : BaseFragment(), ImageViewComponentDisplay, ViewerFragment
{
    @Inject
    lateinit var presenter: ImageViewComponentView

    // What is shown, as a url the print page can load.
    private var shownUrl: String? = null

    // The page being printed, held until the print job has it.
    private var printView: WebView? = null

    private val imageView: ImageView? get() = view?.findViewById(R.id.imageIv)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.attachView(this)
        presenter.showImage(arguments?.getString("URI"))
    }

    override fun showImageFile(fileName: String)
    {
        val file = File(fileName)
        // With a missing file nothing is shown, and shownUrl keeps any earlier value.
        if (file.exists())
        {
            // Kept in file-url form so that the img tag of the print page can load it.
            shownUrl = Uri.fromFile(file).toString()
            imageView?.let { Glide.with(this).load(file).into(it) }
        }
    }

    override fun showImageUrl(url: String)
    {
        shownUrl = url
        imageView?.let { Glide.with(this).load(url).into(it) }
    }

    override fun onPrint()
    {
        // With nothing shown yet, printing does nothing.
        val url = shownUrl ?: return
        val webView = WebView(requireContext())
        printView = webView
        webView.settings.allowFileAccess = true
        // The image fills the page width with no margin, and the url also serves as the page's
        // base URL.
        val html = "<html><body style=\"margin:0\"><img src=\"$url\" style=\"width:100%\"/></body></html>"
        // The job name is the url's last path segment, so a url ending in "/a/photo.jpg" gives
        // "photo.jpg"; a url with no path gives an empty name.
        printWebView(webView, Uri.parse(url).lastPathSegment ?: "") { it.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null) }
    }
}
