package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.DownloadManager
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import timber.log.Timber

/**
 * Saves an attachment of a message among the app's downloads, where it stays when the file cache is
 * cleared, and hands the saved file's path to the view. The download is made for the user the app
 * acts as.
 */
class SaveAttachmentInteractorImpl(
    executor: AppScope,
    private val downloadManager: DownloadManager
) : BaseInteractor(executor), OpenContract {

    @Volatile private var output: OpenContract.OpenView? = null

    private var input: OpenContract.OpenInput? = null

    override fun attachView(view: OpenContract.OpenView) {
        output = view
    }

    override fun open(input: OpenContract.OpenInput) {
        this.input = input
    }

    override suspend fun execute() {
        val localInput = input ?: return
        try {
            val path = downloadManager.downloadContentToFile(localInput.message, localInput.attachment, null)
            if (path == null)
                output?.onError(ViewError(Translation.error.errorTitle, Translation.error.attachmentOpenErrorText))
            else
                output?.onFileReady(path)
        } catch (error: Throwable) {
            Timber.e(error)
            output?.onError(ViewError(Translation.error.errorTitle, Translation.error.attachmentOpenErrorText))
        }
    }
}
