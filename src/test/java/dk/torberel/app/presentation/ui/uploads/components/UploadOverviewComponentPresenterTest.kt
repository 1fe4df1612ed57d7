/*
 * Unit tests of UploadOverviewComponentPresenter with hand-made fakes for its four collaborators.
 * The storage, latest-uploads and save fakes keep the callback or view the presenter gives them.
 * The first two answer from the fields uploads and storageError when execute runs. The fake screen
 * is a resumed LifecycleOwner that appends a short string to shown for each call it receives, so
 * the tests assert the exact order of what the presenter displayed. Assertions come after idle(),
 * which runs what is queued on Robolectric's main looper. JUnit makes a fresh instance per test,
 * so the fields start empty in each test.
 */
package dk.torberel.app.presentation.ui.uploads.components

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageListContract
import dk.torberel.app.mail.domain.interactors.message.SaveContract
import dk.torberel.app.mail.domain.interactors.message.StorageContract
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The uploads tab (J46): storage and latest uploads, the empty state, a refused call, and an
 * upload's progress after it was cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadOverviewComponentPresenterTest
{
    // What the latest-uploads fake hands the screen. An empty list shows up as "empty", a list
    // such as Payslip as its subjects.
    private var uploads = listOf<Message>()
    // When set, the storage fake reports this error in place of a StorageInfo.
    private var storageError: ViewError? = null

    private val storage = object : StorageContract
    {
        var callback: StorageContract.Callback? = null
        override fun requestStorageInfo(c: StorageContract.Callback) { callback = c }
        override suspend fun execute()
        {
            // Only the last callback passed to requestStorageInfo is answered. Without one,
            // execute does nothing.
            storageError?.let { callback?.onError(it) } ?: callback?.onStorageInfo(StorageInfo())
        }
    }

    private val latest = object : MessageListContract
    {
        var out: MessageListContract.MessageListView? = null
        override fun attachView(v: MessageListContract.MessageListView) { out = v }
        // Paging is ignored; the list reaches the view only when execute runs.
        override fun loadMessages(paging: MessageListContract.MessageListPaging) = Unit
        override suspend fun execute() { out?.showMessages(uploads) }
    }

    private val upload = object : SaveContract
    {
        var out: SaveContract.SaveView? = null
        // Saving does nothing here, so progress comes only from the tests calling out.onProgress
        // themselves.
        override fun saveFile(input: SaveContract.SaveRequest) = Unit
        override fun attachView(v: SaveContract.SaveView) { out = v }
        override suspend fun execute() = Unit
    }

    private val screen = object : UploadOverviewView
    {
        // Starts as RESUMED, so anything observing this screen's lifecycle sees it as active.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val shown = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry
        override fun showStorageInfo(info: StorageInfo) { shown += "storage" }
        override fun showEmptyState() { shown += "empty" }
        // A whole list becomes one entry of its subjects joined by ", ". For example, one message
        // titled Payslip adds "Payslip".
        override fun showMessages(messages: List<Message>) { shown += messages.joinToString { it.subject } }
        override fun showLoading() = Unit
        override fun showProgress(progress: Double) { shown += "progress $progress" }
        override fun setUploading(uploading: Boolean) = Unit
        override fun showError(error: ViewError) { shown += "error ${error.message}" }
        override fun showToast(text: String, fromRes: Boolean) { shown += "toast $text" }
    }

    private val appState = object : AppStateManager
    {
        val saved = AppState()
        override fun stateFlow() = flowOf(saved)
        override fun clearState() = Unit
        override fun save() = Unit
        override fun getState() = saved
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theStorageAndTheLatestUploadsShowOrTheEmptyStateOrTheRefusal()
    {
        val presenter = UploadOverviewComponentPresenter(appState, storage, latest, upload)
        presenter.onViewCreated(screen)

        presenter.refreshStorage()
        idle()
        // Refreshing the storage also reloads the latest uploads. With none, storage is followed
        // by the empty state.
        assertEquals(listOf("storage", "empty"), screen.shown)

        uploads = listOf(Message(id = "1", subject = "Payslip"))
        storageError = ViewError(message = "refused")
        screen.shown.clear()
        presenter.refreshStorage()
        idle()
        // The storage error replaces the storage info, and the list still loads afterwards.
        assertEquals(listOf("error refused", "Payslip"), screen.shown)
    }

    @Test
    fun aCancelledUploadShowsNoMoreProgressUntilTheNextResult()
    {
        val presenter = UploadOverviewComponentPresenter(appState, storage, latest, upload)
        presenter.onViewCreated(screen)

        upload.out?.onProgress(0.5)
        presenter.cancelUploads()
        // Sent after cancelUploads, so the 0.75 must not reach the screen.
        upload.out?.onProgress(0.75)
        idle()
        assertEquals(listOf("progress 0.5"), screen.shown)

        // The toast joins the second and fourth arguments as "Payslip (Inbox)". The result then
        // refreshes storage and list and lets progress through again, so 0.25 is shown.
        presenter.showUploadResult(1, "Payslip", "", "Inbox")
        upload.out?.onProgress(0.25)
        idle()
        assertEquals(listOf("progress 0.5", "toast Payslip (Inbox)", "storage", "empty", "progress 0.25"), screen.shown)
    }
}
