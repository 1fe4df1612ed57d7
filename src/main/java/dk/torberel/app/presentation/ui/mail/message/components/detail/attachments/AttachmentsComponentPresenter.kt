package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.OpenContract
import dk.torberel.app.mail.domain.interactors.message.UploadContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The attachments of the message the app state holds. A clicked attachment is fetched and shown in
 * the app's own viewer when it has one for the file's type, else opened in another app; a selected
 * attachment is fetched and always handed to another app.
 */
class AttachmentsComponentPresenter(
    private val appState: AppStateManager,
    private val openAttachmentInteractor: UploadContract,
    private val downloadInteractor: OpenContract
) : BasePresenterImpl<AttachmentItemView>(), AttachmentItemPresenter, UploadContract.UploadView, OpenContract.OpenView
{
    private var selected: Content? = null

    init
    {
        openAttachmentInteractor.attachView(this)
        downloadInteractor.attachView(this)
        runWithView {
            appState.state?.currentMessage?.let { message -> it.showMessage(message) }
        }
    }

    override fun onAttachmentClicked(attachment: Content)
    {
        val message = appState.state?.currentMessage ?: return
        runWithView { it.setLoading(true) }
        openAttachmentInteractor.upload(UploadContract.UploadInput(message, attachment, appState.state?.impersoniateUser?.userId))
        launchInteractor(openAttachmentInteractor)
    }

    override fun selectAttachment(attachment: Content)
    {
        val message = appState.state?.currentMessage ?: return
        selected = attachment
        runWithView { it.setLoading(true) }
        downloadInteractor.open(OpenContract.OpenInput(message, attachment))
        launchInteractor(downloadInteractor)
    }

    override fun onUploaded(content: Content, filename: String, mimeType: String)
    {
        runWithView {
            it.setLoading(false)
            if (isViewable(mimeType))
                it.showPreview(content, filename, mimeType)
            else
                it.showAttachment(content, content.title ?: "", filename)
        }
    }

    override fun onFileReady(path: String)
    {
        val attachment = selected ?: return
        runWithView {
            it.setLoading(false)
            it.showAttachment(attachment, attachment.title ?: "", path)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            it.setLoading(false)
            it.showError(error)
        }
    }

    // The types the full-screen viewer has a viewer for: PDF, images and text (HTML included).
    private fun isViewable(mimeType: String): Boolean =
        mimeType == "application/pdf" || mimeType.startsWith("image/", true) || mimeType.startsWith("text/", true)
}
