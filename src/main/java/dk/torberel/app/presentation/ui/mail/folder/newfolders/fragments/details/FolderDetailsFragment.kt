/*
 * Shows one folder of a user as an Epoxy list, where the user can search it, switch into a
 * multi-select mode and act on the selected messages. The fragment reads the folder, user id and
 * user name from its arguments, injects its presenter in onViewCreated and asks it for the
 * folder's details. The presenter answers through the view callbacks, which pass data to the
 * controller. The controller's folderMode is the shared state that decides which menu items show,
 * the navigation icon, whether swipe-to-refresh works and whether the floating button shows.
 * Actions on selected messages go to an overlay activity and come back through onActivityResult,
 * told apart by request code.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.firebase.crashlytics.internal.common.CommonUtils
import dk.torberel.app.databinding.FragmentFolderDetailsBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseView
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageAction
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.folderComponent
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActionType
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayMenuItem
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.torberel.app.util.paging.PagingListener
import dk.taltaren.nstack.kotlin.util.extensions.hide
import dk.taltaren.nstack.kotlin.util.extensions.show
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Serves as the presenter's view: the FolderDetailsView calls arrive in the VIEW CALLBACKS section
 * below.
 */
class FolderDetailsFragment : BaseFragment(R.layout.fragment_folder_details), FolderDetailsView, BaseView {
  @Inject
  lateinit var presenter: FolderDetailsPresenterContract

  @Inject
  lateinit var folderNavigator: NewFolderView

  @Inject
  lateinit var torberelFormatter: TorberelFormatter

  private val binding by viewBinding(FragmentFolderDetailsBinding::bind)

  private lateinit var controller: FolderDetailsEpoxyController
  /**
   * Set once a query longer than three characters is typed; while true, every text change is
   * applied, even a shorter one, until resetSearchState clears it.
   */
  private var queryActive: Boolean = false

  /**
   * Captured in onCreateOptionsMenu so selection and search code can change visibility later;
   * these are null until the menu exists, hence the safe calls.
   */
  private var editMenuItem: MenuItem? = null
  private var searchMenuItem: MenuItem? = null
  private var doneMenuItem: MenuItem? = null

  /**
   * Read lazily from the bundle built in newInstance; a missing or wrongly typed value gives null.
   */
  private val userIdArg: Int? by lazy { arguments?.get(ARG_USER_ID) as? Int }
  private val folderArg: Folder? by lazy { arguments?.getSerializable(ARG_FOLDER) as? Folder }
  /**
   * Falls back to an empty string when the argument is absent or null, so the title always has a
   * non-null user part.
   */
  private val userNameArg: String by lazy { arguments?.getString(ARG_USER_NAME, "") ?: "" }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection has to come first, because every @Inject field is lateinit and throws if read
    // before this.
    folderComponent().inject(this)
    presenter.onViewCreated(this)

    // The controller is created before loadFolder because updateFabVisibility, called from there,
    // reads its folderMode.
    setupController()

    binding.folderDetailSrl.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        refreshFolders()
      }
    })

    updateActionBarTitle()
    loadFolder()

    binding.foldersDetailsFab.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // With a selection, the overlay offers actions built from the selected messages and
        // reports back under OVERLAY_CODE; with none, the button opens NewFolderFragment with no
        // arguments.
        if (controller.selectedMessages.isNotEmpty()) {
          startActivityForResult(OverlayActivity.createIntent(v.context, buildOverlayActions()), OVERLAY_CODE)
        } else {
          requireBaseActivity()?.openFragment(NewFolderFragment::class.java, null)
        }
      }
    })
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.folder, menu)

    // Items are taken by position, so R.menu.folder must list edit, search and done in that order.
    menu.setGroupVisible(0, true)
    editMenuItem = menu.getItem(0)
    editMenuItem?.title = Translation.defaultSection.edit
    searchMenuItem = menu.getItem(1)
    doneMenuItem = menu.getItem(2)
    doneMenuItem?.title = Translation.overlaymenu.done

    searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
      override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        timber.log.Timber.d("onMenuItemActionExpand")
        return true
      }

      // Collapsing the search view drops the live-search flag and restores the title and the edit
      // item.
      override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        timber.log.Timber.d("onMenuItemActionCollapse")
        resetSearchState()
        return true
      }
    })
    // Done appears only in selection mode; toggleSelectionMode switches it on.
    doneMenuItem?.isVisible = false

    val searchview = searchMenuItem?.actionView
    setupSearchView(searchview as? SearchView)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Edit and done both flip the mode, and the current folderMode decides the direction.
    if (item.itemId == R.id.folder_edit) {
      toggleSelectionMode()
      return true
    }
    if (item.itemId == R.id.folder_done) {
      toggleSelectionMode()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    // A confirmed selection made in another screen triggers one forced remote refresh; clearing
    // the flag keeps later resumes from refreshing again.
    if (NewFolderActivity.isSelectionConfirmed()) {
      refreshFolders(true)
      NewFolderActivity.setSelectionConfirmed(false)
    }
    super.onResume()
  }

  private fun loadFolder() {
    // With a folder argument the presenter loads it for the optional user id; without one, the
    // error asks for the view to close.
    folderArg?.let { folder ->
      presenter.showFolderDetails(folder, userIdArg, true)
    } ?: showError(ViewError(message = Translation.folders.noFolderForUser, shouldCloseView = true))

    // Runs in both cases; in NORMAL mode it hides the button.
    updateFabVisibility()
  }

  private fun refreshFolders(forceRemote: Boolean = false) {
    presenter.refresh(forceRemote)
  }

  private fun setupSearchView(searchview: SearchView?) {
    searchview?.setOnSearchClickListener {
      setToolbarVisible(false)
    }

    searchview?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(s: String?): Boolean {
        applySearchText(s)
        // Returning false leaves the SearchView's default submit handling in place.
        return false
      }

      override fun onQueryTextChange(s: String?): Boolean {
        // Searching starts after more than three characters and stays live from then on
        if ((s?.length ?: 0) > 3 || queryActive) {
          // Example: "abc" is ignored, "abcd" starts searching, and deleting back to "ab" is still
          // applied because queryActive stays true.
          queryActive = true
          applySearchText(s)
        }

        return false
      }
    })
  }

  private fun buildOverlayActions(): ArrayList<OverlayMenuItem> {
        val returnArray = arrayListOf(
          OverlayMenuItem(OverlayActionType.MOVE),
          OverlayMenuItem(OverlayActionType.DELETE),
        )

        // UPLOAD messages are left out of the read, unread and archive checks, so a selection of
        // only uploads offers just move and delete.
        val anyUnread: Boolean = controller.selectedMessages.any { it.unread && it.type !== MessageType.UPLOAD }
        val anyRead: Boolean = controller.selectedMessages.any { !it.unread && it.type !== MessageType.UPLOAD }
        val anyNotUploaded: Boolean = controller.selectedMessages.any { it.type !== MessageType.UPLOAD }
        // Archive is offered only when the folder is the inbox and at least one selected message
        // is not an upload.
        val showArchive = if (anyNotUploaded) folderArg?.type == FolderType.INBOX else false

        if (anyUnread) returnArray.add(OverlayMenuItem(OverlayActionType.MARK_AS_READ))
        if (anyRead) returnArray.add(OverlayMenuItem(OverlayActionType.MARK_AS_UNREAD))
        if (showArchive) returnArray.add(OverlayMenuItem(OverlayActionType.ARCHIVE))

        return returnArray
  }

  private fun updateActionBarTitle() {
    // Registering the options menu here makes the fragment receive onCreateOptionsMenu; the title
    // joins the user name and the folder name.
    setHasOptionsMenu(true)
    getBaseActivity()?.supportActionBar?.setTitle("$userNameArg ${folderArg?.name}")
  }

  /**
   * Hides the edit item and the title while search is open; resetSearchState shows them again.
   */
  private fun setToolbarVisible(visible: Boolean) {
    editMenuItem?.isVisible = visible

    requireBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(visible)
  }

  /**
   * The selection is cleared on every call. With forceClose the result is always NORMAL; without
   * it the mode flips between NORMAL and MULTI.
   */
  private fun toggleSelectionMode(forceClose: Boolean = false) {
    controller.clearSelectedMessages()
    controller.folderMode =
      if (controller.folderMode === FolderMode.NORMAL && !forceClose) {
        FolderMode.MULTI
      } else {
        FolderMode.NORMAL
      }
    val isEnabled = controller.folderMode !== FolderMode.NORMAL

    val toolbar = requireBaseActivity()?.getToolbar()
    // Close icon in selection mode, back chevron otherwise.
    toolbar?.setNavigationIcon(if (isEnabled) R.drawable.icon_48_close_red_navigationbar else R.drawable.icon_48_chevron_left_red_navigationbar)
    searchMenuItem?.isVisible = !isEnabled
    // Pull-to-refresh is off while selecting.
    binding.folderDetailSrl.isEnabled = !isEnabled
    editMenuItem?.isVisible = !isEnabled
    doneMenuItem?.isVisible = isEnabled

    // Rebuilds the models so the rows redraw for the new mode.
    controller.requestModelBuild()

    updateFabVisibility()
  }

  private fun setupController() {
    controller = FolderDetailsEpoxyController(
      torberelFormatter,
      object : FolderDetailsEpoxyController.Callback {
        override fun onFolderClick(folder: Folder) {
          // In NORMAL mode a folder tap navigates into the folder; in any other mode it opens the
          // folder for editing.
          if (controller.folderMode === FolderMode.NORMAL) folderNavigator.onFolderClick(folder, FolderMode.NORMAL, null, null)
          else onFolderEdit(folder)
        }

        override fun onActionEvent(
          message: Message,
          mailMessageEvent: MessageAction
        ) {
          // A message with id "0" always goes to onMessageMoved, whatever the action.
          if (message.id == "0") {
            return folderNavigator.onMessageMoved(userIdArg, message)
          }

          when (mailMessageEvent) {
            MessageAction.OPEN -> { folderNavigator.onMessageMoved(userIdArg, message) }
            MessageAction.MOVE -> { folderNavigator.onMessageSelected(userIdArg, message) }
            MessageAction.DELETE -> { presenter.showMessageMenu(message, userIdArg) }
            MessageAction.READ -> { presenter.showMessage(message, message.unread, userIdArg) }
            else -> {}
          }
        }
      },

      object : PagingListener {
        override fun hasMorePages(): Boolean {
          return presenter.isMultiSelect()
        }

        override fun loadNextPage() {
          presenter.loadNextPage()
        }
      })

    binding.recyclerView.setController(controller)
    // Tells the paging row when it comes into view.
    EpoxyVisibilityTracker().attach(binding.recyclerView)
  }

  private fun onFolderEdit(folder: Folder) {
    // Unlike the floating button, which passes null, this opens NewFolderFragment with the folder
    // as its argument.
    val bundle = NewFolderFragment.createArguments(folder = folder)
    requireBaseActivity()?.openFragment(NewFolderFragment::class.java, bundle)
  }

  /*-------------------------------------------------------------------------------
    VIEW CALLBACKS
   -------------------------------------------------------------------------------*/
  override fun showFolder(folder: Folder) {
    // A bare folder load forces selection mode closed and clears any selection.
    controller.setData(folder)
    toggleSelectionMode(true)
  }

  override fun showFolderWithMessages(folder: Folder, messages: List<Message>) {
    // Does not call toggleSelectionMode, so the current mode is kept.
    controller.setData(folder, messages)
  }

  override fun showMessages(messages: List<Message>) {
    controller.setData(messages = messages)
    toggleSelectionMode(true)
  }

  override fun setLoading(overrideUser: Boolean) {
    // Opens the select-only folder picker; its result returns under NEW_FOLDER_CODE.
    startActivityForResult(NewFolderActivity.createSelectOnlyIntent(requireContext(), userIdArg, userNameArg), NEW_FOLDER_CODE)
  }

  override fun closeView() {
    getBaseActivity()?.navigateBack()
  }

  override fun setRefreshing(show: Boolean) {
    binding.folderDetailSrl.isRefreshing = show
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // The chosen overlay action arrives as the serializable extra "res". With no data, or no
    // matching action, nothing happens. The flag passed to setMessagesRead is false for
    // mark-as-read and true for mark-as-unread.
    if (requestCode == OVERLAY_CODE) {
      when {
        data?.getSerializableExtra("res") === OverlayActionType.MOVE -> presenter.showEmptyState()
        data?.getSerializableExtra("res") === OverlayActionType.DELETE -> presenter.showSelectedMessages(controller.selectedMessages)
        data?.getSerializableExtra("res") === OverlayActionType.ARCHIVE -> presenter.archiveMessages(controller.selectedMessages)
        data?.getSerializableExtra("res") === OverlayActionType.MARK_AS_READ -> presenter.setMessagesRead(controller.selectedMessages, false)
        data?.getSerializableExtra("res") === OverlayActionType.MARK_AS_UNREAD -> presenter.setMessagesRead(controller.selectedMessages, true)
      }
    }

    if (requestCode == NEW_FOLDER_CODE && resultCode == Activity.RESULT_OK) {
      // Parents pair with folders by index, and a missing parent sets that folder's parentFolder
      // to null; for example, two folders and one parent leave the second folder with no parent.
      val selectedFolders = data?.getSerializableExtra("selectedFolders") as? ArrayList<Folder>
      val selectedParentFolders = data?.getSerializableExtra("selectedParentFolders") as? ArrayList<Folder>
      selectedFolders?.forEachIndexed { index, folder ->
        folder.parentFolder = selectedParentFolders?.getOrNull(index)
      }

      // Only the first selected folder's id is used; with no folders the method returns without
      // calling the presenter.
      val position = selectedFolders?.firstOrNull()?.id ?: return

      presenter.showMessagesAtPosition(position, controller.selectedMessages)
    }
  }

  override fun onBackPressed() {
    // In selection mode, back leaves the mode and resets search instead of navigating away.
    if (controller.folderMode !== FolderMode.NORMAL) {
      resetSearchState()
      toggleSelectionMode(true)
      controller.folderMode = FolderMode.NORMAL
      controller.requestModelBuild()
    } else {
      getBaseActivity()?.navigateBack()
    }
  }

  /*-------------------------------------------------------------------------------
    SEARCH
   -------------------------------------------------------------------------------*/
  private fun applySearchText(query: String?) {
    // The query goes to both the controller and the presenter, and the presenter gets an empty
    // string in place of null.
    controller.searchQuery = query
    presenter.showError(query ?: "")
  }

  private fun resetSearchState() {
    queryActive = false
    // Hides the keyboard, then restores the title and the edit item and sets the title text again.
    CommonUtils.hideKeyboard(requireContext(), binding.recyclerView)
    setToolbarVisible(true)
    updateActionBarTitle()
  }

  private fun updateFabVisibility() {
    // The button shows only outside NORMAL mode.
    if (controller.folderMode !== FolderMode.NORMAL) binding.foldersDetailsFab.show()
    else binding.foldersDetailsFab.hide()
  }

  companion object FACTORY {
    const val ARG_FOLDER = "folder"
    const val ARG_USER_NAME = "userName"
    const val ARG_USER_ID = "userId"
    /**
     * These request codes tell apart the two results handled in onActivityResult.
     */
    const val NEW_FOLDER_CODE = 2469
    const val OVERLAY_CODE = 1454

    /**
     * userId and userName may be null; the lazy argument readers turn them into null and an empty
     * string.
     */
    fun newInstance(folder: Folder, userId: Int?, userName: String?) = FolderDetailsFragment().apply {
      arguments = bundleOf(
        ARG_FOLDER to folder,
        ARG_USER_ID to userId,
        ARG_USER_NAME to userName
      )
    }
  }
}
