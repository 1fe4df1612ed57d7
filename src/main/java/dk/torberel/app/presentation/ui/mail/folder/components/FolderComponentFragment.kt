/*
 * Shows the mail folders in two lists: system folders as flat rows and user folders as an indented
 * tree, with rows built from data the presenter pushes through the view setters. The folderMode
 * field chooses how each row is bound: in NORMAL a tap opens the folder, in EDIT a tap opens the
 * folder editor, and in SELECT a tap toggles a single checkbox. When the mode changes, updateUi
 * rebuilds the toolbar and rebinds the rows already on screen rather than inflating new ones.
 * SELECT mode comes from the host activity's "pick" extra, and its Done item returns the chosen
 * folder as the activity result. Dependencies are injected in onViewCreated, so the lateinit
 * fields are only usable from that point on.
 */
package dk.torberel.app.presentation.ui.mail.folder.components

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.databinding.FragmentFoldersComponentBinding
import dk.torberel.app.databinding.ViewholderFolderBinding
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseView
import dk.torberel.app.presentation.base.ActivityToolbarKt
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.torberel.app.util.FolderIconsKt.getIconResId
import javax.inject.Inject
import no.torberel.activities.R

class FolderComponentFragment : BaseFragment(R.layout.fragment_folders_component), FolderComponentView, BaseView
{

    // Receives this view in onViewCreated and is then used for refresh and openFolder; touching it
    // before injection throws because it is lateinit.
    @Inject
    lateinit var presenter: FoldersComponentContract

    // Its canCreateFolders flag decides both whether the add-folder button is shown and whether
    // the toolbar offers an Edit item.
    @Inject
    lateinit var appConfig : AppConfig
    private val binding: FragmentFoldersComponentBinding by viewBinding(FragmentFoldersComponentBinding::bind)

    private val systemFolders = mutableListOf<Folder>()
    // Kept so openNewFolder can tell whether the user has any folders yet.
    private val userFolders = mutableListOf<Folder>()

    // NORMAL by default, SELECT when the host intent has "pick", and EDIT only while the user is
    // editing; onBackPressed and the Close item return EDIT to NORMAL.
    private var folderMode : FolderMode = FolderMode.NORMAL
    // When true in SELECT mode, the inbox row is relabelled as the current user, so the user can
    // pick their own account as the destination.
    private var selectFolder = false
    // Holds the one folder chosen in SELECT mode; it is set and cleared together with
    // selectedCheckbox so that only one checkbox is ever marked.
    private var selectedFolder : Folder? = null
    private var selectedCheckbox : ImageButton ?= null
    // Only read while binding SELECT rows, so setUser has to be called before the user folders are
    // rendered for the inbox relabelling to happen.
    private var currentUser : User? = null

    override fun setUser(user: User) {
        this.currentUser = user
    }

    // The end of a refresh also triggers the slide-in, which only animates in SELECT mode.
    override fun setRefreshing(refreshing: Boolean) {
        binding.refreshSrl.isRefreshing = refreshing
        if (!refreshing) {
            animateSlideIn()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progressFl.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Rebuilds the system folder rows from scratch on every call. SELECT has no branch here and
    // falls back to normal binding, since this list is hidden in that mode.
    override fun setSystemFolders(folders: List<Folder>) {
        systemFolders.clear()
        systemFolders.addAll(folders)
        binding.systemFoldersLl.removeAllViews()

        val layoutInflater = LayoutInflater.from(requireContext())
        for(h in folders)
        {
            val item = ViewholderFolderBinding.inflate(layoutInflater, binding.systemFoldersLl, false)
            with(item){
                root.tag = h
                nameTv.text = h.name
                badgeCountTv.text = h.unreadCount.toString()
                // Badge and chevron are shown exclusively: an unread count of 0 shows the chevron,
                // while a count of 3 shows a badge reading "3".
                badgeCountTv.visibility = if (h.unreadCount == 0) View.GONE else View.VISIBLE
                chevronRightIv.visibility = if (h.unreadCount == 0) View.VISIBLE else View.GONE

                when(folderMode) {
                    FolderMode.NORMAL -> bindNormalRow(item, h)
                    FolderMode.EDIT -> bindEditRow(item)
                    else -> bindNormalRow(item, h)
                }

                // Rows whose folder has no type keep the layout's default icon; system icons get
                // no tint, unlike user folder icons.
                h.type?.let {
                    icon.setImageResource(getIconResId(it))
                }

                binding.systemFoldersLl.addView(item.root)
            }
        }
    }
    // An empty list shows the empty placeholder and hides the bottom divider instead of rendering
    // anything.
    override fun setUserFolders(folders: List<Folder>) {
        userFolders.clear()
        userFolders.addAll(folders)

        binding.foldersLl.removeAllViews()
        binding.userFolderEmptyLl.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
        binding.bottomDivider.visibility = if (folders.isNotEmpty()) View.VISIBLE else View.GONE

        if (folders.isNotEmpty()) {
            // Top-level folders start at depth 0 and have no parent; renderFolders recurses into
            // child folders itself.
            renderFolders(folders=folders, level=0, parent = null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        // The flag lives in the companion, so it is shared by every instance, and it is not reset
        // here; it stays on until setRefreshOnResume(false) is called.
        if(Companion.refreshOnResume){
            presenter.refresh() // reloads the content
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injects dependencies
        getAppComponent().inject(this)
        
        // Without folder-creation rights the add button is hidden; the Edit toolbar item is
        // withheld separately in setupNormalToolbar.
        if(!appConfig.canCreateFolders())
        {
            binding.addFolderBtn.visibility = View.GONE
        }

        // The mode is fixed here, before the presenter is attached and before updateUi, because
        // rows are bound according to folderMode at the time they are rendered.
        if(getBaseActivity()?.intent?.getBooleanExtra("pick", false) == true) {
            folderMode = FolderMode.SELECT
        }

        selectFolder = getBaseActivity()?.intent?.getBooleanExtra("selectFolder", false) ?: false

        presenter.onViewCreated(this)
        binding.mainFab.setOnClickListener {
            openNewFolder()
        }
        binding.refreshSrl.setOnRefreshListener {
            presenter.refresh()
        }
        // Sets up the toolbar for the starting mode and rebinds whatever rows already exist.
        updateUi()
    }

    // Back leaves EDIT mode without closing the screen; in NORMAL and SELECT it falls through to
    // the activity's default back handling.
    override fun onBackPressed() {
        if(folderMode == FolderMode.EDIT)
        {
            folderMode = FolderMode.NORMAL
            updateUi()
        }
        else {
            getBaseActivity()?.performDefaultBack()
        }
    }

    override fun getFolderMode(): FolderMode = folderMode

    override fun isOverrideUser(): Boolean {
        // Read from the fragment arguments with false as the default, and passed on to the
        // new-folder editor.
        return arguments?.getBoolean("override_user") ?: false
    }

    override fun closeView() = finishActivity()

    // region Private functions
    ////////////////////////////////////////////////////////////////////////////////
    private fun animateSlideIn()
    {
        // The slide-in from the bottom only runs when the screen is used as a folder picker, and
        // it lasts 1000 ms.
        if(folderMode == FolderMode.SELECT)
        {
            val anim = AnimationUtils.loadAnimation(requireContext(), dk.taltaren.nstack.R.anim.abc_slide_in_bottom)
            anim.duration = 1000
            view?.startAnimation(anim)
        }
    }

    // Reads the folder from root.tag, so the tag has to be set before this is called, as both
    // renderers do. Only folders with a non-system type become editable; system folders and
    // folders with no type get a row that cannot be clicked.
    private fun bindEditRow(item : ViewholderFolderBinding)
    {
        with(item)
        {
            arrowFl.visibility = View.GONE
            checkboxIb.visibility = View.GONE
            val h = root.tag as Folder
            val type = h.type
            if(type != null && !type.isSystemFolder())
            {
                editIv.visibility = View.VISIBLE
                root.setOnClickListener {
                    openEditFolder(h)
                }
            }
            else
            {
                root.isClickable = false
            }
        }
    }

    // Hides the checkbox and edit icon, which another mode may have left visible, and makes a tap
    // open the folder through the presenter.
    private fun bindNormalRow(item : ViewholderFolderBinding, h : Folder)
    {
        with(item)
        {
            arrowFl.visibility = View.VISIBLE
            checkboxIb.visibility = View.GONE
            editIv.visibility = View.GONE
            root.setOnClickListener {
                presenter.openFolder(h)
            }
        }
    }

    // A tap on either the checkbox or the row toggles the same selection.
    private fun bindSelectRow(item : ViewholderFolderBinding, h : Folder)
    {
        with(item)
        {
            arrowFl.visibility = View.GONE
            editIv.visibility = View.GONE
            checkboxIb.visibility = View.VISIBLE
            checkboxIb.setOnClickListener {
                toggleCheckbox(checkboxIb, h)
            }
            root.setOnClickListener {
                toggleCheckbox(checkboxIb, h)
            }

            // Mutates the Folder object itself: its id becomes 0 and its name becomes the user's
            // name. If this row is picked, that changed object is what Done returns.
            if(selectFolder && h.type == FolderType.INBOX)
            {
                currentUser?.let { user ->
                    h.id = 0
                    h.name = user.name
                    nameTv.text = h.name
                    context?.let {
                        // The avatar is loaded circle-cropped, with the grey profile icon shown
                        // until it loads.
                        Glide.with(it).applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_48_profile_grey)).load(user.avatarUri).into(icon)
                    }
                }
            }
        }
    }

    // Renders depth-first, adding each folder's row before its children, so in the single flat
    // foldersLl every subtree appears directly under its parent. Each folder's parentFolder is set
    // on every render.
    private fun renderFolders(folders : List<Folder>, level : Int, parent : Folder?)
    {
        val layoutInflater = LayoutInflater.from(requireContext())
        for(h in folders)
        {
            h.parentFolder = parent
            val item = ViewholderFolderBinding.inflate(layoutInflater, binding.foldersLl, false)
            with(item) {
                root.tag = h

                val density = resources.displayMetrics.density
                // Indent is 40dp per level, with level 0 given 16dp instead of 0. At density 2.0,
                // level 0 gets 32px, level 1 gets 80px and level 2 gets 160px.
                var paddingDp = density*40f*level
                if(paddingDp == 0f)
                {
                    paddingDp = resources.displayMetrics.density*16f
                }
                root.setPadding(paddingDp.toInt(),root.paddingTop, root.paddingRight, root.paddingBottom)

                nameTv.text = h.name

                if(h.unreadCount != 0)
                {
                    badgeCountTv.visibility = View.VISIBLE
                    badgeCountTv.text = h.unreadCount.toString()
                    chevronRightIv.visibility = View.GONE
                }
                else
                {
                    badgeCountTv.visibility = View.GONE
                    chevronRightIv.visibility = View.VISIBLE
                }
                h.type?.let { type ->
                    icon.setImageResource(getIconResId(type))
                    // User folder icons are tinted dark grey-blue with MULTIPLY, which system
                    // folder icons do not get.
                    icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.darkGreyBlue), PorterDuff.Mode.MULTIPLY)
                }

                when(folderMode) {
                    FolderMode.NORMAL -> bindNormalRow(item, h)
                    FolderMode.SELECT -> bindSelectRow(item, h)
                    FolderMode.EDIT -> bindEditRow(item)
                    else -> {}
                }

            }
            binding.foldersLl.addView(item.root)

            // Children are rendered one level deeper, with this folder as their parent.
            if(h.folders.count() > 0)
            {
                renderFolders(h.folders, level+1, h)
            }
        }
    }

    // updateUi clears the menu before calling this, so the Edit item is not added twice. The item
    // only appears when folder creation is allowed, and tapping it switches to EDIT mode.
    private fun setupNormalToolbar()
    {
        ActivityToolbarKt.findAppToolbar(this)?.let { toolbar ->
            toolbar.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            toolbar.title = Translation.folders.foldersHeader
            toolbar.setNavigationOnClickListener {
                getBaseActivity()?.onBackPressed()
            }

            var menuItem : MenuItem? = null

            if(appConfig.canCreateFolders()) {
                menuItem = toolbar.menu?.add(Translation.folders.topbarEdit)
                menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem?.setOnMenuItemClickListener { _: MenuItem? ->
                    folderMode = FolderMode.EDIT
                    updateUi()
                    true
                }
            }
        }
    }

    // The navigation icon is removed, so the Close menu item (or back) is the only way out of EDIT
    // mode.
    private fun setupEditToolbar()
    {
        ActivityToolbarKt.findAppToolbar(this)?.let { toolbar ->
            toolbar.title = Translation.folders.topbarEdit
            toolbar.navigationIcon = null

            val menuItem = toolbar.menu?.add(Translation.defaultSection.close)
            menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem?.setOnMenuItemClickListener { _: MenuItem? ->
                folderMode = FolderMode.NORMAL
                updateUi()
                true
            }
        }
    }

    // Builds the picker toolbar; its Done item decides the activity result from the current
    // selection.
    private fun setupMoveToolbar()
    {
        ActivityToolbarKt.findAppToolbar(this)?.let { toolbar ->
            toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
            toolbar.setNavigationOnClickListener {
                getBaseActivity()?.onBackPressed()
            }
            toolbar.title = Translation.overlaymenu.chooseLocation
            val menuItem = toolbar.menu?.add(Translation.overlaymenu.done)
            menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem?.setOnMenuItemClickListener { _: MenuItem? ->

                var handled = false
                selectedFolder?.let { folder ->

                    val intent = Intent().apply {
                        // The parent link is cleared before the folder is put into the intent, so
                        // the parent chain is not packed into the result.
                        folder.parentFolder = null
                        putExtra("res", folder)
                        // Passes the incoming "message_to_move" list back unchanged so the caller
                        // knows which messages the chosen folder is for.
                        val m = getBaseActivity()?.intent?.getSerializableExtra("message_to_move") as? ArrayList<Int>
                        m?.let {

                            putExtra("message_to_move", it)
                        }
                    }

                    getBaseActivity()?.let { activity ->
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                        handled = true
                    }
                }

                // With nothing selected, or no activity to deliver the result to, the screen
                // closes with RESULT_CANCELED.
                if(!handled)
                {
                    getBaseActivity()?.let { activity ->
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                }
                true
            }
        }

    }

    // Keeps a single selection. If A is marked and B is tapped, A is unmarked, B is marked and
    // selectedFolder becomes B; tapping B again leaves nothing selected. A null checkbox does
    // nothing.
    private fun toggleCheckbox(checkbox: ImageButton?, h: Folder)
    {
        checkbox?.let {
            if (it.isSelected) {
                // Tapping an already marked box unmarks it and clears the stored selection.
                clearCheckboxSelection()
                selectedFolder = null
                selectedCheckbox = null
            } else {
                clearCheckboxSelection()
                it.isSelected = true
                selectedFolder = h
                selectedCheckbox = it
            }
        }
    }

    // Resets the shared state first (menu cleared, FAB hidden, system list opaque and clickable,
    // pull-to-refresh enabled only in NORMAL) and then applies the current mode. Rows are rebound
    // through fresh bindings on their existing views rather than being inflated again.
    private fun updateUi()
    {
        binding.refreshSrl.isEnabled = folderMode == FolderMode.NORMAL

        val toolbar = ActivityToolbarKt.findAppToolbar(this)
        toolbar?.menu?.clear()
        binding.mainFab.visibility = View.GONE
        binding.systemFoldersLl.alpha = 1f
        binding.systemFoldersLl.isClickable = true

        when(folderMode)
        {
            // NORMAL is the only mode that rebinds the system folder rows, because the other modes
            // hide that list.
            FolderMode.NORMAL -> {
                setupNormalToolbar()
                // Set all system folders back to normal

                for (i in 0 until binding.systemFoldersLl.childCount) {
                    val view = binding.systemFoldersLl.getChildAt(i)
                    val item = ViewholderFolderBinding.bind(view)
                    val h = view.tag as Folder
                    bindNormalRow(item, h)
                }


                // Set all user folders back to normal
                for(i in 0 until binding.foldersLl.childCount)
                {
                    val view = binding.foldersLl.getChildAt(i)
                    val item = ViewholderFolderBinding.bind(view)
                    item.editIv.visibility = View.GONE
                    item.arrowFl.visibility = View.VISIBLE
                    val h = view.tag as Folder
                    bindNormalRow(item, h)
                }

                binding.addFolderBtn.setOnClickListener {
                    openNewFolder()
                }

                binding.editMarginView.visibility = View.GONE
                binding.systemFoldersLl.visibility = View.VISIBLE
            }
            // SELECT rebinds no rows; the checkbox binding only comes from renderFolders, so user
            // folders need to be rendered after the mode is set.
            FolderMode.SELECT->{
                setupMoveToolbar()
                binding.editMarginView.visibility = View.GONE
                binding.systemFoldersLl.visibility = View.GONE

            }
            // Each user folder row is switched to edit binding, which makes only user-type folders
            // clickable.
            FolderMode.EDIT -> {
                setupEditToolbar()
                binding.editMarginView.visibility = View.VISIBLE
                binding.systemFoldersLl.visibility = View.GONE
                for(i in 0 until binding.foldersLl.childCount) {
                    val view = binding.foldersLl.getChildAt(i)
                    val item = ViewholderFolderBinding.bind(view)
                    bindEditRow(item)
                }
                binding.mainFab.visibility = View.VISIBLE
            }
            else -> {}

        }
    }

    // Opens the folder editor with this folder as its argument.
    private fun openEditFolder(folder: Folder)
    {
        val args = NewFolderFragment.createArguments(folder = folder)
        requireBaseActivity()?.openComponent(NewFolderFragment::class.java, args)
    }

    private fun openNewFolder()
    {
        val fragment = NewFolderFragment()
        // isFirstFolder is true when userFolders is empty, based on the list most recently set by
        // the presenter.
        val args = NewFolderFragment.createArguments(overrideUser = isOverrideUser(), isFirstFolder = userFolders.size == 0)
        requireBaseActivity()?.openComponent(NewFolderFragment::class.java, args)
    }

    // Only unmarks the stored checkbox view; callers are responsible for updating selectedFolder
    // and selectedCheckbox.
    private fun clearCheckboxSelection()
    {
        selectedCheckbox?.isSelected = false
    }

    companion object {

        /**
         * Shared by every instance for the life of the process and checked in onResume.
         */
        private var refreshOnResume = false

        fun setRefreshOnResume(value: Boolean) {
            refreshOnResume = value
        }

    }

}
