/*
 * Shows one user's mail folders in a list and lets the user search them, switch into edit mode or
 * confirm a selection. The injected presenter loads folders and calls back into the view methods
 * (showFolders, showSharedFolders, setLoading, showEmptyState), which push the data into an
 * AllFoldersEpoxyController. Folder clicks and selections go from the controller to the injected
 * NewFolderView navigator. Injection and controller creation happen in onViewCreated before the
 * first load, and the menu items are captured only in onPrepareOptionsMenu, so menu visibility
 * calls made earlier do nothing.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.firebase.crashlytics.internal.common.CommonUtils
import dk.torberel.app.databinding.FragmentAllFoldersBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseView
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.folderComponent
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.taltaren.nstack.kotlin.util.extensions.hide
import dk.taltaren.nstack.kotlin.util.extensions.show
import javax.inject.Inject
import no.torberel.activities.R

class AllFoldersFragment : BaseFragment(R.layout.fragment_all_folders), AllFoldersView, BaseView {

    private val binding by viewBinding(FragmentAllFoldersBinding::bind)

    @Inject
    lateinit var presenter: AllFoldersPresenterContract

    @Inject
    lateinit var folderNavigator: NewFolderView

    /**
     * Last list delivered by showFolders; it stays null until the first delivery, and
     * updateFolderList does nothing while it is null.
     */
    private var folders: List<Folder>? = null
    private var searchActive = false

    /**
     * A missing or null argument gives null here, and that null is passed on to the presenter and
     * the navigator.
     */
    private val userId: Int? by lazy { requireArguments().get(USER_ID) as? Int }
    private val userName: String by lazy { requireArguments().getString(USER_NAME).orEmpty() }
    /**
     * newInstance always stores this key; a bundle without it would make this cast fail.
     */
    private val folderMode: FolderMode by lazy { requireArguments().getSerializable(FOLDER_MODE) as FolderMode }
    private val selectOnly: Boolean by lazy { requireArguments().getBoolean(SELECT_ONLY, false) }
    private var editMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null
    private var doneMenuItem: MenuItem? = null

    private lateinit var controller: AllFoldersEpoxyController

    companion object {
        private const val USER_ID = "userId"
        private const val USER_NAME = "userName"
        private const val FOLDER_MODE = "folderMode"
        private const val SELECT_ONLY = "selectOnly"

        /**
         * bundleOf stores null userId and userName as they are; userName is read back as an empty
         * string through orEmpty.
         */
        fun newInstance(userId: Int? = null, userName: String? = null, folderMode: FolderMode = FolderMode.NORMAL, selectOnly: Boolean = false) = AllFoldersFragment().apply {
            arguments = androidx.core.os.bundleOf(
                    USER_ID to userId,
                    USER_NAME to userName,
                    FOLDER_MODE to folderMode,
                    SELECT_ONLY to selectOnly
            )
        }
    }

    /**
     * The FAB is hidden only in NORMAL mode and shown in any other mode.
     */
    private fun updateFabVisibility(){
        if (controller.folderMode == FolderMode.NORMAL){
            binding.foldersFab.hide()
        } else {
            binding.foldersFab.show()
        }
    }

    private fun setupActionBar() {
        setHasOptionsMenu(true)
        // With an empty userName the title starts with a space, for example " " plus the
        // translated folders label.
        getBaseActivity()?.supportActionBar?.setTitle(userName + " " + Translation.mail.foldersButton)
    }

    /**
     * Resetting searchActive makes the length threshold apply again to the next search; it also
     * restores the edit item and the toolbar title hidden when search opened.
     */
    private fun onSearchClosed() {
        searchActive = false
        CommonUtils.hideKeyboard(requireContext(), binding.folderRecycler)
        setOptionsVisible(true)
    }

    private fun updateFolderList() {
        val folders = folders ?: return
        controller.data = folders
    }

    /**
     * Pull-to-refresh and a confirmed selection always reload with false and NORMAL, unlike the
     * first load in onViewCreated, which passes true and the mode from the arguments.
     */
    private fun loadFolders() {
        presenter.loadAllFolders(false, userId, FolderMode.NORMAL)
    }

    private fun onFolderClick(folder: Folder) {
        folderNavigator.onFolderClick(folder, controller.folderMode, userId, userName)
    }

    private fun onFolderSelect(folders: List<Folder>) {
        folderNavigator.showFolders(folders)
    }

    /**
     * The controller and the presenter always get the same query, including null.
     */
    private fun applySearchQuery(query: String?) {
        controller.searchQuery = query
        presenter.searchInFolders(query)
    }

    private fun setupSearchView(searchView: SearchView?) {
        searchView?.setMaxWidth(Integer.MAX_VALUE)
        searchView?.setOnSearchClickListener { setOptionsVisible(false) }
        searchView?.setOnCloseListener {
            onSearchClosed()
            false
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String?): Boolean {
                // The query is applied once it is longer than three characters or a search is already active
                if ((s?.length ?: 0) > 3 || searchActive) {
                    searchActive = true
                    applySearchQuery(s)
                }

                return false
            }

            override fun onQueryTextSubmit(s: String?): Boolean {
                // Submitting applies the query whatever its length, but it does not set
                // searchActive.
                applySearchQuery(s)
                return false
            }
        })
    }

    override fun showFolders(folders: List<Folder>) {
        this.folders = folders
        updateFolderList()
    }

    override fun showSharedFolders(folders: List<Folder>) {

        // A single inbox folder is shown under the owner's name
        var systemFolders = folders
        // Only a list of exactly one INBOX folder is renamed; when userName is empty the folder
        // keeps its own name.
        if (folders.size == 1 && folders.first().type === FolderType.INBOX) {
            val newList = mutableListOf<Folder>()
            for (sf in folders) {
                if (userName.isNotEmpty()){
                    newList.add(sf.copy(name = userName))
                } else {
                    newList.add(sf)
                }

            }
            systemFolders = newList
        }

        controller.systemFolders = systemFolders
    }

    override fun showEmptyState() {
        // Clears the shown list but keeps the cached folders field.
        controller.data = listOf()
    }

    override fun setLoading(loading: Boolean) {
        controller.isLoading = loading
        if (!loading) {
            // The refresh spinner is stopped only when loading ends; the controller gets both
            // states.
            binding.allFoldersSrl.setRefreshing(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.folder, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the edit item and the toolbar title in case the fragment is destroyed while a
        // search is open.
        setOptionsVisible(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.folder_edit) {
            // Passing false makes this a toggle, so the same item enters and leaves edit mode.
            toggleEditMode(false)
            return true
        }

        if (menuItem.itemId == R.id.folder_done) {
            folderNavigator.onRefresh()
            return true
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Items are taken by position, so the folder menu resource must list edit, search and done
        // in that order.
        menu.setGroupVisible(0, true)
        editMenuItem = menu.getItem(0)
        editMenuItem?.title = Translation.defaultSection.edit
        searchMenuItem = menu.getItem(1)
        doneMenuItem = menu.getItem(2)
        doneMenuItem?.title = Translation.overlaymenu.done

        // Select-only mode shows only done; otherwise edit and search show and done is hidden.
        editMenuItem?.isVisible = !selectOnly
        searchMenuItem?.isVisible = !selectOnly
        doneMenuItem?.isVisible = selectOnly

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                timber.log.Timber.d("onMenuItemActionExpand")
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                timber.log.Timber.d("onMenuItemActionCollapse")
                // Collapsing the action view also runs onSearchClosed, so search state is reset on
                // both close paths.
                onSearchClosed()
                return true
            }
        })

        val searchView = searchMenuItem?.actionView
        setupSearchView(searchView as? SearchView)
    }

    override fun onResume() {
        // The activity-wide flag is cleared right after the reload, so a confirmed selection
        // triggers only one reload.
        if (NewFolderActivity.isSelectionConfirmed()) {
            loadFolders()
            NewFolderActivity.setSelectionConfirmed(false)
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before any presenter or navigator use below.
        folderComponent().inject(this)

        // The controller must exist before presenter.onViewCreated and the load, since the view
        // callbacks write into it.
        controller = AllFoldersEpoxyController(
                ::onFolderClick,
                ::onFolderSelect
        )

        controller.folderMode = folderMode

        binding.allFoldersSrl.setOnRefreshListener {
            loadFolders()
        }

        binding.folderRecycler.setController(controller)

        setupActionBar()
        presenter.onViewCreated(this)
        presenter.loadAllFolders(true, userId, folderMode)

        binding.foldersFab.setOnClickListener {
            // Opens NewFolderFragment with no arguments.
            requireBaseActivity()?.openFragment(NewFolderFragment::class.java, null)
        }

        // Run after the controller mode is set from the arguments.
        updateFabVisibility()
    }

    override fun onBackPressed() {
        // In edit mode and outside select-only mode, back leaves edit mode and resets the menu and
        // navigation icon instead of navigating away.
        if (controller.folderMode == FolderMode.EDIT && !selectOnly) {
            controller.folderMode = FolderMode.NORMAL
            toggleEditMode(true)
            controller.requestModelBuild()
        } else {
            getBaseActivity()?.navigateBack()
        }
    }

    override fun closeView() {
        getBaseActivity()?.navigateBack()
    }

    private fun setOptionsVisible(asVisible: Boolean) {
        // Only the edit item and the title are toggled; the search item stays visible.
        editMenuItem?.isVisible = asVisible
        requireBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(asVisible)
    }

    private fun toggleEditMode(forceClose: Boolean) {
        // forceClose always gives NORMAL; otherwise EDIT goes to NORMAL and any other mode goes to
        // EDIT.
        controller.folderMode =
                if (controller.folderMode == FolderMode.EDIT || forceClose) FolderMode.NORMAL
                else FolderMode.EDIT
        val editMode = controller.folderMode != FolderMode.NORMAL

        searchMenuItem?.isVisible = !editMode
        editMenuItem?.isVisible = !editMode
        updateFabVisibility()
        // Edit mode shows a close icon; other modes show the back chevron.
        requireBaseActivity()?.getToolbar()
                ?.setNavigationIcon(if (editMode) R.drawable.icon_48_close_red_navigationbar else R.drawable.icon_48_chevron_left_red_navigationbar)

        controller.requestModelBuild()
    }
}
