/*
 * Fragment that shows a PDF file and passes print requests on. In onViewCreated it injects its
 * presenter, attaches itself, then hands over the "URI" argument; the presenter replies through
 * showPdfFile to render and showPdfUrl to print. onPrint only delegates to the presenter, so
 * printing uses whatever file name the presenter stored during showPdf.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf

import android.content.Context
import android.os.Bundle
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.Injectable
import kotlinx.android.synthetic.main.fragment_pdfview_component.*
import no.torberel.activities.R
import java.io.File
import javax.inject.Inject

class PdfViewComponentFragment : BaseFragment(), PdfViewComponentDisplay, Injectable, dk.torberel.app.presentation.base.ViewerFragment {

    @Inject
    lateinit var presenter: PdfViewComponentView

    override fun onPrint() {
        timber.log.Timber.i("Print called")
        presenter.tryPrintPdf()
    }

    override fun showPdfFile(filename: String) {
        val f = File(filename)
        // A path that does not exist leaves the view empty, with nothing reported.
        if (f.exists()) {
            pdfView.fromFile(f).load()
            val p = pdfView
            p.setMaxZoom(5F)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pdfview_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before attachView and showPdf, since reading the lateinit
        // presenter earlier throws; onPrint before this point would throw too.
        this.getAppComponent().inject(this)

        // Null when there are no arguments or no such key; the presenter then falls back to the
        // file name held in app state.
        val uri = this.arguments?.getString("URI")

        presenter.attachView(this)
        presenter.showPdf(uri)
    }

    // Sends the file to the system print service
    override fun showPdfUrl(filename: String) {
        (context?.getSystemService(Context.PRINT_SERVICE) as PrintManager).print(filename, PdfPrintAdapter(filename), null)
    }
}
