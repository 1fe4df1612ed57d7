/*
 * Loads folder lists from the interactor, keeps the latest results in two fields and filters those
 * fields for search queries. loadAllFolders collects a flow of results, storing FoldersLoaded in
 * allFolders and FolderPickerLoaded in cachedFolders while pushing each list to the view.
 * searchInFolders filters both stored lists and shows the matches or an empty state. Search works
 * on whatever loadAllFolders has stored so far; before any load both lists are empty, so every
 * query shows the empty state.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.folder.interactors.FolderCreateContract
import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllFoldersPresenter(private val getFoldersInteractor: GetFoldersInteractor, private val editFolderInteractor: FolderCreateContract) : BasePresenterImpl<AllFoldersView>(), FolderCreateContract.FolderCreateView, AllFoldersPresenterContract {
    private var searchJob: Job? = null
    private var cachedFolders = listOf<Folder>()
    private var allFolders = listOf<Folder>()

    /**
     * Flattens the tree depth-first: each folder whose name matches, at any depth, is added as a
     * copy with its children cleared. For example, with "Work" containing "Work old" and the
     * search "work", the result is two flat entries.
     */
    private fun filterFolders(folders: List<Folder>, search: String): List<Folder> {
        val mutableList = mutableListOf<Folder>()
        folders.forEach { folder ->
            if (folder.name.contains(search, true)) {
                mutableList.add(folder.copy(folders = emptyList()))
            }
            mutableList.addAll(filterFolders(folder.folders, search))
        }
        return mutableList
    }

    /**
     * Recursive, case-insensitive check that the folder or any of its descendants has a matching
     * name.
     */
    private fun folderMatches(search: String, folder: Folder): Boolean {
        return if (folder.name.contains(search, true)) {
            true
        } else {
            folder.folders.find { folderMatches(search, it) } != null
        }
    }

    // Queries shorter than three characters return the folders unfiltered
    suspend fun getFilteredFoldersFrom(search: String?, allFolders: List<Folder>): List<Folder> {
        // Filtering runs on the Default dispatcher so that walking large trees stays off the
        // caller's thread.
        return withContext(Dispatchers.Default) {
            if (!search.isNullOrEmpty() && search.length >= 3) {
                // The first pass keeps the top-level trees that contain any match, and
                // filterFolders then flattens only those trees.
                val filteredFolders = allFolders.filter { folderMatches(search, it) }
                filterFolders(filteredFolders, search)
            } else {
                allFolders
            }
        }
    }

    override fun onFolderCreated() {
    }

    override fun loadAllFolders(cached: Boolean, userId: Int?, folderMode: FolderMode) {
        launchWithScope {
            runWithView { setLoading(true) }
            // getFolders returns a flow, which is collected in a child coroutine.
            val results = getFoldersInteractor.getFolders(cached, folderMode, userId)
            launch {
                results.collect {
                    when (it) {
                        is GetFoldersInteractor.Result.Failed -> {
                            runWithView { _ ->
                                showError(it.error)
                            }
                        }
                        is GetFoldersInteractor.Result.FoldersLoaded -> {
                            allFolders = it.folders
                            runWithView { _ ->
                                showFolders(it.folders)
                            }
                        }
                        is GetFoldersInteractor.Result.FolderPickerLoaded -> {
                            cachedFolders = it.folders
                            runWithView { _ ->
                                showSharedFolders(it.folders)
                            }
                        }
                    }
                    // Loading is cleared after every emitted result, failures included.
                    runWithView {
                        setLoading(false)
                    }
                }
            }
        }
    }

    override fun searchInFolders(query: String?) {
        launchWithScope {
            // Only the latest search is kept running
            if (searchJob != null) {
                // Cancelling the earlier search stops it before it reaches the view.
                searchJob!!.cancel()
            }
            searchJob = launch {
                runWithView {
                    setLoading(true)
                    val sharedFolders = getFilteredFoldersFrom(query, cachedFolders)
                    val folders = getFilteredFoldersFrom(query, allFolders)
                    // While this delay runs, a newer query cancels the job before anything is
                    // shown, so quick typing only renders the last query.
                    delay(200L)
                    // The empty state is shown only when both the shared folders and the regular
                    // folders have no matches.
                    if (sharedFolders.isEmpty() && folders.isEmpty()) {
                        showEmptyState()
                    } else {
                        showSharedFolders(sharedFolders)
                        showFolders(folders)
                    }
                    setLoading(false)
                }
            }
        }
    }

    override fun showError(error: ViewError) {
        // The error is forwarded inside runWithView, so it is only delivered while a view is
        // attached.
        runWithView {
            showError(error)
        }
    }
}
