/*
 * Routes an attachment to one view action chosen by its MIME type, and on close reports the
 * filename of the last PDF handled.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import dk.torberel.app.domain.models.message.Content
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class AttachmentFullScreenViewerPresenter :
    BasePresenterImpl<AttachmentFullScreenView>(),
    AttachmentFullScreenPresenter {
    /**
     * Set only by the PDF branch and never cleared, so close reports the last PDF handled since
     * creation.
     */
    private var pdfFilename: String? = null

    override fun openFile(content: Content?, filename: String?, mimeType: String?) {
        // Any missing argument ends the request by hiding progress without choosing an action.
        if (content == null || filename == null || mimeType == null) {
            runWithView { hideProgress() }
            return
        }
        when {
            mimeType.startsWith("image/", ignoreCase = true) -> {
                runWithView { shareAttachment(content, filename) }
            }
            mimeType == "application/pdf" -> {
                pdfFilename = filename
                runWithView { saveAttachment(content, filename) }
            }
            // Must stay ahead of the general text prefix check, or "text/html" would be printed
            // instead of opened.
            mimeType == "text/html" -> {
                runWithView { openAttachment(content, filename) }
            }
            mimeType.startsWith("text/", ignoreCase = true) -> {
                runWithView { printAttachment(content, filename) }
            }
            else -> {
                runWithView { hideProgress() }
            }
        }
    }
    
    override fun close() {
        runWithView {
            pdfFilename?.let { showMessage(it) }
        }
    }
}
