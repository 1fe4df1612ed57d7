/*
 * Tests `MailListComponentPresenter` alone. Every collaborator is a small class in this file that
 * records what it is given. The filter counts its inputs and answers each execute with one message
 * whose id carries that count, or with the error it was given. The move action records its request
 * and reports success. The view keeps every list of ids and every error it is shown. The app state
 * always impersonates user 7, so the tests can check that the presenter passes that user and the
 * cache flag on to each load.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.torberel.app.mail.domain.interactors.message.MessageSearchContract
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageDeleteActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailListComponentPresenterTest
{
    // execute answers with "m" followed by the number of filterMessages calls so far. The first
    // load shows "m1" and the reload after a move shows "m2". A set error is shown instead of a
    // message.
    private class Filter : MessageFilterContract {
        var view: MessageFilterContract.MessageFilterView? = null
        val inputs = mutableListOf<MessageFilterContract.MessageFilterInput>()
        var error: ViewError? = null
        override fun attachView(view: MessageFilterContract.MessageFilterView) { this.view = view }
        override fun filterMessages(input: MessageFilterContract.MessageFilterInput) { inputs += input }
        override suspend fun execute() {
            error?.let { view?.showError(it) } ?: view?.showMessages(listOf(Message(id = "m${inputs.size}")))
        }
    }

    private class Search : MessageSearchContract {
        /**
         * Counts executes only, so a run of 0 proves the search was never started.
         */
        var runs = 0
        override fun attachView(view: MessageSearchContract.MessageSearchView) {}
        override fun searchMessages(input: MessageSearchContract.MessageSearchInput) {}
        override suspend fun execute() { runs++ }
    }

    private class Move : MessageDeleteActions {
        var callback: MessageDeleteActions.DeleteCallback? = null
        var request: MessageDeleteActions.DeleteRequest? = null
        override fun attachCallback(callback: MessageDeleteActions.DeleteCallback) { this.callback = callback }
        override fun deleteMessages(request: MessageDeleteActions.DeleteRequest) { this.request = request }
        /**
         * Reports success at once, so the presenter's reload after a move runs on the same idle.
         */
        override suspend fun execute() { callback?.onDeleted() }
    }

    // Fills the presenter's two remaining action parameters with methods that do nothing.
    private class Unused : MessageActions, MessageUpdateActions {
        override fun bindCallback(callback: MessageActions.MessageActionsCallback) {}
        override fun submitMessages(args: MessageActions.MessageListArgs) {}
        override fun attachCallback(callback: MessageUpdateActions.UpdateCallback) {}
        override fun updateMessages(request: MessageUpdateActions.MessagePatchRequest) {}
        override suspend fun execute() {}
    }

    private class View : MailListView {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val lists = mutableListOf<List<String>>()
        val errors = mutableListOf<ViewError>()
        var working = false
        override fun getLifecycle(): Lifecycle = registry
        override fun showError(error: ViewError) { errors += error }
        override fun showToast(text: String, fromRes: Boolean) {}
        /**
         * Keeps only the latest busy state, so a test can preset it and see whether the presenter
         * clears it.
         */
        override fun setBusy(show: Boolean) { working = show }
        override fun showMessages(messages: List<Message>) { lists += messages.map { it.id } }
        override fun openFolderPicker(overrideUser: Boolean) {}
        override fun setProgressVisible(show: Boolean) {}
        override fun onMessagesChanged(messages: List<Message>) {}
        override fun showEmptyState(show: Boolean) {}
    }

    // The impersonated user's id, 7, is what the presenter must send as userId on each load.
    private val current = AppState(impersoniateUser = SharedUser(userId = 7))
    private val appState = object : AppStateManager {
        override fun stateFlow(): Flow<AppState> = emptyFlow()
        override fun clearState() {}
        override fun save() {}
        // The state flow is empty, so the presenter only ever sees this state through getState.
        override fun getState(): AppState = current
    }
    private val filter = Filter()
    private val search = Search()
    private val move = Move()
    private val view = View()
    // The view is attached as the presenter is built. JUnit builds a new instance for each test,
    // so no recorded state crosses tests.
    private val presenter = MailListComponentPresenter(appState, filter, search, Unused(), Unused(), move).apply { onViewCreated(view) }

    // Runs everything posted to the main looper, so the presenter's work and the view's answers
    // are done before the next assertion.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aSharedUsersFolderLoadsFromTheCacheAndAgainFromTheServerAfterAMoveOrARefreshAndABlankSearchAsksNothing()
    {
        presenter.showFolder(Folder(id = 3))
        idle()
        val first = filter.inputs.single()
        // The first load of a folder asks with isCached = true, for folder 3 and user 7.
        assertEquals(listOf(true, 3, 7), listOf(first.isCached, first.folder?.id, first.userId))
        assertEquals(listOf(listOf("m1")), view.lists)

        val message = Message(id = "m1")
        presenter.moveMessages(9, listOf(message))
        idle()
        // The move request carries the target folder, 9, and the impersonated user's 7. The load
        // after it bypasses the cache and shows "m2".
        assertEquals(listOf(9, 7), listOf(move.request?.folderId, move.request?.currentFolderId))
        assertEquals(false, filter.inputs.last().isCached)
        assertEquals(listOf("m2"), view.lists.last())

        presenter.showFolder(Folder(id = 3))
        idle()
        // Reopening the same folder is the third load, and it too goes to the server, not the
        // cache.
        assertEquals(listOf(3, false), listOf(filter.inputs.size, filter.inputs.last().isCached))

        // A query of only spaces is not searched. The view is shown an empty list instead.
        presenter.searchMessages("  ")
        idle()
        assertEquals(0, search.runs)
        assertEquals(emptyList<String>(), view.lists.last())
    }

    @Test
    fun aRefusedLoadIsShownAndEndsTheBusyState()
    {
        filter.error = ViewError("title", "text")
        // Preset to true so that only a setBusy(false) call from the presenter can make the second
        // assertion pass.
        view.working = true
        presenter.showFolder(Folder(id = 3))
        idle()
        assertEquals(listOf("title"), view.errors.map { it.title })
        assertEquals(false, view.working)
    }
}
