package dk.torberel.app.mail.domain.interactors.message

import android.net.Uri
import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.TorberelContentType
import dk.torberel.app.domain.state.CacheManager2
import dk.torberel.app.domain.state.DownloadManager
import timber.log.Timber

/**
 * This interactor opens an attachment of a message, downloading it first if no local copy is known
 *
 */
class OpenAttachmentInteractorImpl(
        executor: AppScope,
        private val downloadManager: DownloadManager,
        private val cacheManager: CacheManager2
) : BaseInteractor(executor), OpenAttachmentInteractor, UploadContract {

    /**
     * view and other input
     */
    override var output: OpenAttachmentInteractor.Output? by DelegateStore()

    /**
     * input
     */
    override var input: OpenAttachmentInteractor.Input? = null

    /**
     * The attachments presenter's form of the same open: its input, and its view told of the opened
     * file with the file's path, as the viewers read it.
     */
    override fun upload(input: UploadContract.UploadInput) {
        this.input = OpenAttachmentInteractor.Input(input.message, input.attachment, input.userId)
    }

    override fun attachView(uploadView: UploadContract.UploadView) {
        output = object : OpenAttachmentInteractor.Output {
            override fun onOpen(content: Content, uri: Uri, mimeType: String) = uploadView.onUploaded(content, uri.path ?: "", mimeType)
            override fun onError(error: ViewError) = uploadView.onError(error)
        }
    }

    override suspend fun execute() {

        try {
            var message = input?.message
            // A missing message throws, so the catch below reports the usual attachment error. A
            // missing attachment returns with no output callback at all.
            if (message == null)
                throw InteractorException("No message given to interactor input")

            var content = input?.attachment

            if (content == null)
                return

            // A known local copy is used first. The download runs only when no location is
            // recorded.
            var path = cacheManager.getContentLocation(content)
            if (path != null) {
                Timber.d("Found content in users ($path)")
            } else {
                Timber.d("Attachment content of ${message.id} not in users, downloading")
                path = downloadManager.downloadContent(message, content, input?.userId)
                if (path == null) {
                    throw InteractorException("Could not download content of ${message.id}")
                } else {
                    Timber.d("Downloaded content to $path")
                    // The downloaded path is recorded so the next open of this content skips the
                    // download.
                    cacheManager.setContentLocation(path, content)
                }
            }

            val uri = cacheManager.getContentCachePath(path)

            resolveMimeType(content)
            output?.onOpen(content, uri, content.mimeType ?: "*/*")
        } catch (error: Throwable) {
            // A missing message, a failed download and any other failure all show the same
            // attachment-open error.
            Timber.e(error)

            output?.onError(ViewError(Translation.error.errorTitle, Translation.error.attachmentOpenErrorText))
        }
    }

    /**
     * This method is used to resolve and set a mime type on the content, from a list of default values
     */
    private fun resolveMimeType(content: Content) {
        val extension = content.fileExtension
        val mime = content.mimeType

        // A MIME type already set is never overwritten. The extension is used only when the MIME
        // type is null, and the first match wins, e.g. "jpeg" sets "image/jpeg". The match is
        // case-sensitive, so "PDF" matches nothing and leaves the MIME type null.
        for (contentType in contentTypes) {
            if (mime != null) {
                // we have a known mime type
                if (contentType.mimeType == mime) {
                    return
                }
            } else {
                // we don't know the mime type but the file extension
                if (extension != null && contentType.fileExtension == extension) {
                    content.mimeType = contentType.mimeType
                    break
                }
            }
        }
    }

    /**
     * static accessor
     */
    companion object {
        /**
         * A list of known contentTypes
         */
        private val contentTypes: List<TorberelContentType> = listOf(
                TorberelContentType("pdf", "application/pdf"),
                TorberelContentType("png", "image/png"),
                TorberelContentType("jpg", "image/jpeg"),
                TorberelContentType("jpeg", "image/jpeg"),
                TorberelContentType("gif", "image/gif"),
                TorberelContentType("bmp", "image/bmp"),
                TorberelContentType("html", "text/html"),
                TorberelContentType("htm", "text/html"),
                TorberelContentType("txt", "text/plain")
        )
    }
}
