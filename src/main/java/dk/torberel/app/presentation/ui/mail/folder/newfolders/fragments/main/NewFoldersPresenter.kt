/*
 * Drives a folder screen with two tabs: the current user's own folders and folders of users who
 * share with them. Picking a tab starts a load, either one folder flow for the current user or a
 * shares lookup followed by one folder flow per shared user. For shared users, a list of per-user
 * view states is updated in place and pushed to the view after every emission. highlightTab
 * repeats the same loads with caching off, and the header title is set once at construction.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.torberel.app.messages.providers.GetAllSharesInteractor
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.interactors.user.CurrentUserReader
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NewFoldersPresenter(
    private val getFoldersInteractor: GetFoldersInteractor,
    private val getAllSharesInteractor: GetAllSharesInteractor,
    private val getCurrentUserInteractor: CurrentUserReader,
    private val appStateManager: AppStateManager
) : BasePresenterImpl<NewFoldersView>(), NewFoldersPresenterContract {

    init {
        runWithView {
            // Falls back to the translated header when no current user is available.
            val title = getCurrentUserInteractor.getCurrentUser()?.name ?: Translation.folders.myFoldersHeader
            setHeaderTitle(title)
        }

    }

    /**
     * With userId null and cached true by default, this loads the current user's folders and
     * routes each result kind to a different view method.
     */
    private fun loadFolders(userId: Int? = null, cached: Boolean = true) {
        launchWithScope {
            val folders = getFoldersInteractor.getFolders(cached, userId = userId)
                .onStart {
                    runWithView {
                        setLoading(true)
                    }
                }.onCompletion {
                    runWithView { setLoading(false) }
                }.catch {
                    runWithView {
                        setLoading(false)
                    }
                }
            // Collected in its own coroutine within the launched scope
            launch {
                folders.collect {
                    when (it) {
                        is GetFoldersInteractor.Result.Failed -> {
                            runWithView { _ ->
                                showError(it.error)
                            }
                        }
                        is GetFoldersInteractor.Result.FolderPickerLoaded -> {
                            runWithView { _ ->
                                showMyFolders(it.folders.filter { folder -> folder.type != FolderType.DELETED })
                            }
                        }
                        is GetFoldersInteractor.Result.FoldersLoaded -> {
                            runWithView { _ ->
                                showSharedFolders(it.folders)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadSharedFolders(cached: Boolean = true) {
        launchWithScope {
            when (val result = getAllSharesInteractor.getAllShares()) {
                is Result.Success -> handleSharedUsersResult(result, cached)
                is Result.Error -> showSharedUserError(result)
            }
        }
    }

    private fun handleSharedUsersResult(
        result: Result.Success<List<SharedUser>>,
        cached: Boolean
    ) {
        // Builds one Loading entry per shared user in the same order as result.value, so each
        // user's index matches its slot; the list is mutable so getSharedUserFolders can replace
        // entries in place.
        val folderStates = result.value
            .map { sharedUser ->
                FoldersViewState.Loading(sharedUser) as FoldersViewState
            }
            .toMutableList()
        // Passes a snapshot, so the view first receives the placeholder list.
        runWithView { showFolderStates(folderStates.toList()) }

        launchWithScope {
            // Each getSharedUserFolders call suspends until that user's flow finishes, so users
            // load one after another and loading is cleared only after the last.
            result.value.forEachIndexed { index, sharedUser ->
                getSharedUserFolders(cached, sharedUser, folderStates, index)
            }
            runWithView { setLoading(false) }
        }
    }

    private fun showSharedUserError(result: Result.Error<*>) {
        // The error itself is not shown; the shared list is just emptied.
        runWithView { showFolderStates(emptyList()) }
    }

    /**
     * Replaces folderStates[index] on every emission, so index must lie within folderStates and
     * point at this sharedUser's slot.
     */
    internal suspend fun getSharedUserFolders(
        cached: Boolean,
        sharedUser: SharedUser,
        folderStates: MutableList<FoldersViewState>,
        index: Int
    ) {
        getFoldersInteractor.getFolders(cached, userId = sharedUser.userId)
            .catch {
                runWithView { setLoading(false) }
            }
            .flowOn(Dispatchers.IO)
            .collect { result ->
                when (result) {
                    is GetFoldersInteractor.Result.Failed -> {
                        folderStates[index] = FoldersViewState.Error(sharedUser, result.error)
                    }
                    is GetFoldersInteractor.Result.FolderPickerLoaded -> {
                        val filteredFolders = result.folders.filter { folder ->
                            folder.type != FolderType.DELETED
                        }
                        // A Success state from an earlier FoldersLoaded keeps its hasMoreFolders
                        // flag while its folders are replaced by the filtered list.
                        val existingState = folderStates[index]
                        if (existingState is FoldersViewState.Success) {
                            folderStates[index] = existingState.copy(sharedUser, filteredFolders, existingState.hasMoreFolders)
                        } else {
                            folderStates[index] = FoldersViewState.Success(sharedUser, filteredFolders)
                        }
                    }
                    is GetFoldersInteractor.Result.FoldersLoaded -> {
                        // Only hasMoreFolders is derived here, true when the result is non-empty;
                        // existing folders are kept. Example: FoldersLoaded with 3 folders and
                        // then FolderPickerLoaded with 5 non-deleted folders yields Success(user,
                        // those 5, true).
                        val existingState = folderStates[index]
                        if (existingState is FoldersViewState.Success) {
                            folderStates[index] = existingState.copy(existingState.user, existingState.folders, result.folders.isNotEmpty())
                        } else {
                            folderStates[index] = FoldersViewState.Success(sharedUser, emptyList(), result.folders.isNotEmpty())
                        }
                    }
                }
                // Sends the shared mutable list itself rather than a copy.
                runWithView { showFolderStates(folderStates) }
            }
    }

    /**
     * Loads the chosen tab's data from cache, then marks the tab; any other tab value only marks
     * the tab.
     */
    override fun selectTab(tab: FolderTab) {
        when (tab) {
            FolderTab.MyFolders -> loadFolders()
            FolderTab.SharedFolders -> loadSharedFolders()
            else -> {
            }
        }
        runWithView {
            setTab(tab)
        }

    }

    /**
     * Reloads the given tab with cached false and does not call setTab.
     */
    override fun highlightTab(currentTab: FolderTab) {

        when (currentTab) {
            FolderTab.SharedFolders -> loadSharedFolders( cached = false)
            FolderTab.MyFolders -> loadFolders(cached = false)
            else -> {
            }
        }
    }
}
