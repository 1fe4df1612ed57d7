/*
 * Shows a preview of a picked file and where it would go: showAlert logs the URI and MIME type,
 * picks a preview from the MIME type, then shows the file name and the first INBOX folder from
 * shared app state, if there is one. Uploading is allowed only when the current user is verified.
 * It is false when the state or user is null.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload

import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class FileUploadPresenter(private val appState: AppStateManager) :
    BasePresenterImpl<FileUploadView>(), FileUploadPresenterView {

    // Picks the viewer matching the MIME type; unknown or missing types show the empty state
    private fun startViewer(uriString: String, mimetype: String?) {
        if (mimetype == null) {
            runWithView { view -> view.showEmptyState() }
        }

        if (mimetype != null) {
            when {
                // The prefix match ignores case, so "IMAGE/PNG" also gets the image preview.
                mimetype.startsWith("image/", true) -> {
                    runWithView { view -> view.showImagePreview(uriString) }
                }
                // This exact match runs before the "text/" prefix check, so HTML gets the web
                // preview. It is case-sensitive, so "TEXT/HTML" gets the text preview.
                mimetype == "text/html" -> {
                    runWithView { view -> view.showWebPreview(uriString) }
                }
                mimetype.startsWith("text/", true) -> {
                    runWithView { view -> view.showTextPreview(uriString) }
                }
                else -> {
                    runWithView { view -> view.showEmptyState() }
                }
            }
        }
    }

    override fun isUploadAllowed(): Boolean = this.appState.state?.currentUser?.verified ?: false

    override fun showAlert(uriString: String, mimeType: String?) {
        timber.log.Timber.i("Got uriString $uriString mimeType = $mimeType")
        this.startViewer(uriString, mimeType)
        this.runWithView { view ->
            view.showFileName(uriString)
            val selectedfolder =
                this@FileUploadPresenter.appState.state?.selectedFolders?.firstOrNull { it.type == FolderType.INBOX }
            if (selectedfolder != null) {
                view.showFolder(selectedfolder)
            }
        }
    }
}
