/*
 * Shows the mail folders in two tabs, "my folders" and "shared with me", and swaps the Epoxy
 * controller behind the list to match the selected tab. On view creation it injects its
 * dependencies, builds both controllers, sets up the action bar and tabs, then attaches itself to
 * the presenter, whose calls to the view methods fill the controllers. The chosen tab is stored as
 * the navigator's main fragment and also sent to presenter.selectTab. Folder clicks in either list
 * go to folderNavigator, and swipe-to-refresh asks the presenter to highlight the current tab
 * again.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import dk.torberel.app.databinding.FragmentFolderBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.folderComponent
import dk.torberel.app.presentation.viewbinding.viewBindings
import javax.inject.Inject
import no.torberel.activities.R

class FolderMainFragment : BaseFragment(R.layout.fragment_folder), NewFoldersView {

    @Inject
    lateinit var presenter: NewFoldersPresenterContract

    @Inject
    lateinit var folderNavigator: NewFolderView

    /**
     * Lateinit and set only in setUpControllers, so view methods that touch either controller must
     * not run before onViewCreated has built them.
     */
    private lateinit var controller: UserFoldersEpoxyController
    private lateinit var sharedUserController: SharedFolderEpoxyController

    private val binding by viewBindings(FragmentFolderBinding::bind)

    /**
     * A null shared user means the signed-in user's own folders, so the id and name passed on are
     * null too.
     */
    private fun openAllFolders(sharedUser: SharedUser?) {
        folderNavigator.showSharedUser(sharedUser)
        folderNavigator.openAll(sharedUser?.userId, sharedUser?.name, FolderMode.NORMAL)
    }

    private fun openFolder(folder: Folder, sharedUser: SharedUser?) {
        folderNavigator.showSharedUser(sharedUser)
        // The second parameter of onFolderClick is left at its default value
        folderNavigator.onFolderClick(folder, FolderMode.NORMAL, sharedUser?.userId, sharedUser?.name)
    }

    private fun closeFolders() {
        folderNavigator.showError()
    }

    private fun setUpControllers() {
        // Own-folder callbacks always pass a null shared user, while the shared controller below
        // gets function references so each click carries the SharedUser whose folder was tapped.
        controller =
            UserFoldersEpoxyController(object : UserFoldersEpoxyController.UserFoldersCallback {
                override fun onFolderClick(folder: Folder) {
                    openFolder(folder, null)
                }

                override fun onAllSendersClick() {
                    closeFolders()
                }

                override fun onAllFoldersClick() {
                    openAllFolders(null)
                }
            })
        sharedUserController =
            SharedFolderEpoxyController(::openFolder, ::openAllFolders)
    }

    private fun setUpTabs() {

        (baseActivity as? NewFolderActivity)?.getTabLayout()?.apply {
            // Clear tab handler to prevent callbacks when tabs are removed
            folderNavigator.setTabListener(null)
            isVisible = true
            // Clearing first keeps the tab strip at exactly two tabs when the view is created
            // again.
            removeAllTabs()
            val myFolderTab = newTab().apply {
                setText(Translation.folders.myFolders)
                setTag(FolderTab.MyFolders)
            }

            val sharedFolderTab = newTab().apply {
                setText(Translation.folders.sharedWithMe)
                setTag(FolderTab.SharedFolders)
            }

            addTab(myFolderTab)
            addTab(sharedFolderTab)

            // The tab stored on the navigator is restored here. No listener is attached yet, so
            // select() does not reach the presenter; the call after registration reports the tab
            // once.
            when (folderNavigator.getMainFragment()) {
                FolderTab.MyFolders -> myFolderTab.select()
                FolderTab.SharedFolders -> sharedFolderTab.select()
                else -> {
                }
            }

            val listener = object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Every tab built above carries a FolderTab tag, so the cast recovers it.
                    // Storing it on the navigator lets the next setUpTabs reselect the same tab.
                    val tabI = tab?.tag as FolderTab
                    presenter.selectTab(tabI)
                    folderNavigator.setMainFragment(tabI)
                }
            }

            folderNavigator.setTabListener(listener)
            // Reports the starting tab explicitly, because the selection made before the listener
            // was attached produced no callback.
            presenter.selectTab(folderNavigator.getMainFragment())
        }
    }

    private fun setUpRefresh() {
        binding.folderSwipe.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh reloads nothing directly. It asks the presenter to highlight the
                // current tab, and the spinner is cleared later through setLoading(false).
                presenter.highlightTab(folderNavigator.getMainFragment())
            }
        })
    }

    private fun setUpActionBar() {
        setHasOptionsMenu(true)
        baseActivity?.supportActionBar?.apply {
            title = Translation.folders.foldersHeader
        }
    }

    override fun showMyFolders(folders: List<Folder>) {
        controller.systemFolders = folders
    }

    override fun showSharedFolders(folders: List<Folder>) {
        controller.userFolders = folders
    }

    override fun setLoading(show: Boolean) {
        // Keeps the swipe spinner and the controller's loading state in step, so both show or hide
        // together.
        binding.folderSwipe.isRefreshing = show
        controller.isLoading = show
    }

    override fun setHeaderTitle(name: String) {
        controller.userName = name
    }

    override fun showFolderStates(statusList: List<FoldersViewState>) {
        sharedUserController.data = statusList
    }

    override fun showError(messageId: String) = showToast(messageId)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.folder, menu)
        // Inflates the folder menu but hides its items in the default group, so those entries do
        // not show in this screen.
        menu.setGroupVisible(Menu.NONE, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because setUpTabs already calls presenter and folderNavigator.
        // attachView follows the controller setup so the presenter's first callbacks find both
        // controllers built.
        folderComponent().inject(this)
        setUpControllers()
        setUpActionBar()
        setUpTabs()
        presenter.attachView(this)
        setUpRefresh()
    }

    /**
     * Chooses which controller drives folderList. Both controllers stay alive, so switching tabs
     * does not discard the other tab's data.
     */
    override fun setTab(tab: FolderTab) {
        when (tab) {
            FolderTab.MyFolders -> binding.folderList.setController(controller)
            FolderTab.SharedFolders -> binding.folderList.setController(sharedUserController)
            else -> Unit
        }
    }
}
