/*
 * Drives the new-folder presenter through both of its save paths, using hand-written fakes of its
 * three interactors and of its view. The Create and Edit fakes record what the presenter loads
 * into them. When executed, each answers through the output the presenter attached, so the test
 * sees both the request and the view's reaction. The View fake logs loading, error and saved calls
 * in order. The main looper is idled after each save so the presenter's queued work has run before
 * the asserts.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.folder.interactors.CreateFolderInteractor
import dk.torberel.app.folder.interactors.FolderCreateContract
import dk.torberel.app.folder.interactors.FolderDeleteContract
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
class NewFolderComponentPresenterTest
{
    // Keeps the attached output and the folder request it was loaded with; execute always answers
    // with an error titled "refused", which the first save expects to reach the view.
    private class Create : CreateFolderInteractor {
        var output: CreateFolderInteractor.Output? = null
        var request: FolderRequest? = null
        override fun attachView(view: CreateFolderInteractor.Output?) { output = view }
        override fun loadFolder(input: CreateFolderInteractor.Input?) { request = input?.folderRequest }
        override suspend fun execute() { output?.showError(ViewError("refused")) }
    }

    // Keeps the input it was given; execute reports success through the attached view, which the
    // second save expects to surface as "saved".
    private class Edit : FolderCreateContract {
        var output: FolderCreateContract.FolderCreateView? = null
        var input: FolderCreateContract.Input? = null
        override fun attachView(view: FolderCreateContract.FolderCreateView?) { output = view }
        override fun createFolder(input: FolderCreateContract.Input?) { this.input = input }
        override suspend fun execute() { output?.onFolderCreated() }
    }

    private class Delete : FolderDeleteContract {
        override fun attachView(view: FolderDeleteContract.FolderDeleteView?) {}
        override fun deleteFolder(input: FolderDeleteContract.Input?) {}
        override suspend fun execute() {}
    }

    private class View : NewFolderComponentView {
        /**
         * The registry is put straight into RESUMED, since no activity drives this view's
         * lifecycle.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val events = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry
        override fun showError(error: ViewError) { events += "error ${error.title}" }
        override fun showToast(text: String, fromRes: Boolean) {}
        override fun setLoading(loading: Boolean) { events += "loading $loading" }
        override fun onFolderSaved() { events += "saved" }
    }

    @Test
    fun aNewFolderIsCreatedUnderItsParentAndAnExistingOneIsRenamedAndMovedAndARefusalIsShown()
    {
        // A state manager that holds nothing: an empty flow and a null state.
        val appState = object : AppStateManager {
            override fun stateFlow(): Flow<AppState> = emptyFlow()
            override fun clearState() {}
            override fun save() {}
            override fun getState(): AppState? = null
        }
        val create = Create()
        val edit = Edit()
        val view = View()
        val presenter = NewFolderComponentPresenter(appState, create, edit, Delete()).apply { onViewCreated(view) }

        // With no folder to edit this is the create path: the name and parent id 4 must land in
        // the Create fake's request, and Edit stays untouched.
        presenter.saveFolder(null, "Bills", 4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FolderRequest(parentId = 4, name = "Bills"), create.request)
        assertEquals(null, edit.input)
        assertEquals(listOf("loading true", "loading false", "error refused"), view.events)

        // Cleared so that the second save's events are checked on their own.
        view.events.clear()
        // An existing folder (id 12) takes the edit path instead: its id, the new name and the
        // null parent become the Edit fake's input.
        presenter.saveFolder(Folder(id = 12, name = "Old"), "New", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FolderCreateContract.Input(12, "New", null), edit.input)
        assertEquals(listOf("loading true", "loading false", "saved"), view.events)
    }
}
