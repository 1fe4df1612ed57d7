/*
 * Keeps the name of the PDF file to show, taken from the caller or else from app state, and reuses
 * it for printing. If showPdf never set a name, tryPrintPdf does nothing.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class PdfViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<PdfViewComponentDisplay>(),
    PdfViewComponentView {

    private var fileName: String? = null

    override fun showPdf(file: String?) {
        fileName = file ?: appState.state?.currentViewerFileName
        showPdf()
    }

    override fun tryPrintPdf() {
        fileName?.let { fName ->
            runWithView { it.showPdfUrl(fName) }
        }
    }

    private fun showPdf() {
        fileName?.let { fName ->
            runAction { showPdfFile(fName) }
        }
    }
}
