/*
 * Drives the uploads tab from three interactors: storage figures come in through onStorageInfo,
 * the latest uploads through showMessages, and a running upload through onProgress, onFinished and
 * onError. Each result is passed on to the attached view inside runWithView. The constructor
 * registers this presenter with all three interactors before any request is made. refreshStorage
 * reloads both the storage figures and the list, and it runs after a finished upload or a result
 * that reports uploads. The cancelled flag is shared by uploadFile, showUploadResult,
 * cancelUploads and the progress callbacks.
 */
package dk.torberel.app.presentation.ui.uploads.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageListContract
import dk.torberel.app.mail.domain.interactors.message.SaveContract
import dk.torberel.app.mail.domain.interactors.message.StorageContract

/**
 * The uploads tab: the storage used, the latest uploads, and the progress of a running upload.
 */
class UploadOverviewComponentPresenter(
    private val appState: AppStateManager,
    private val storageInteractor: StorageContract,
    private val latestUploadsInteractor: MessageListContract,
    private val uploadInteractor: SaveContract
) : BasePresenterImpl<UploadOverviewView>(), UploadOverviewContract, StorageContract.Callback,
    MessageListContract.MessageListView, SaveContract.SaveView
{
    // Set by cancelUploads: the running upload's later progress and result are not shown.
    private var cancelled = false

    // Registration happens here, so the callback methods below already have this presenter as
    // their target when refreshStorage or uploadFile first runs.
    init
    {
        storageInteractor.requestStorageInfo(this)
        latestUploadsInteractor.attachView(this)
        uploadInteractor.attachView(this)
    }

    override fun refreshStorage()
    {
        runWithView { showLoading() }
        launchWithScope {
            storageInteractor.execute()
            // The paging object is new on every refresh, with default values, and the list loads
            // after the storage request inside the same launched scope.
            latestUploadsInteractor.loadMessages(MessageListContract.MessageListPaging())
            latestUploadsInteractor.execute()
        }
    }

    override fun showUploadResult(numOfUploads: Int, title: String, body: String, selectedFolder: String)
    {
        // Clears any cancel left from an earlier upload, so the progress of the next upload shows
        // again.
        cancelled = false
        runWithView {
            setUploading(false)
            // Example: title "Uploaded" with folder "Work" shows "Uploaded (Work)", and an empty
            // folder name shows "Uploaded" alone.
            showToast(if (selectedFolder.isEmpty()) title else "$title ($selectedFolder)", false)
        }
        // The new upload shows in the list and in the storage used
        if (numOfUploads > 0) refreshStorage()
    }

    override fun uploadFile(folderId: Int, fileName: String, uriString: String, mimeType: String)
    {
        // Resetting the flag before the request matters: otherwise, after an earlier
        // cancelUploads, this upload's progress would be dropped.
        cancelled = false
        uploadInteractor.saveFile(SaveContract.SaveRequest(folderId, fileName, uriString, mimeType))
        launchInteractor(uploadInteractor)
    }

    override fun cancelUploads()
    {
        // Only local state changes here, and the upload interactor is not called.
        cancelled = true
        runWithView { setUploading(false) }
    }

    override fun onStorageInfo(info: StorageInfo)
    {
        runWithView { showStorageInfo(info) }
    }

    override fun showMessages(list: List<Message>)
    {
        runWithView {
            // An empty list shows the empty state rather than an empty list.
            if (list.isEmpty()) showEmptyState() else showMessages(list)
        }
    }

    override fun showError(viewError: ViewError)
    {
        runWithView { showError(viewError) }
    }

    override fun onProgress(progress: Double)
    {
        // After cancelUploads, progress is dropped until uploadFile or showUploadResult resets the
        // flag.
        if (cancelled) return
        runWithView {
            setUploading(true)
            showProgress(progress)
        }
    }

    override fun onFinished()
    {
        if (cancelled) return
        runWithView { setUploading(false) }
        // A finished upload reloads the storage figures and the list, so the new file counts in
        // both.
        refreshStorage()
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setUploading(false)
            showError(error)
        }
    }
}
