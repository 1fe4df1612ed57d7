/*
 * Hosts the folder screens in one container, picking the first fragment from intent extras and
 * then stacking detail, edit or all-folder fragments as the presenter and fragments call back. The
 * companion builds launch intents carrying user, mode and optional messages, and callers read the
 * outcome through getSelectedFolders and a process-wide confirmation flag. Selected folders go
 * back with their parents in a separate list: onRefresh clears parentFolder before writing the
 * folders, and getSelectedFolders puts the parents back by index. The presenter is only usable
 * after the component injects it in onCreate, and the activity finishes once its fragment back
 * stack empties.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import dk.torberel.app.App
import dk.torberel.app.binding.ActivityFolderNewBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderMainFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderTab
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderComponent
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import dk.torberel.app.presentation.viewbinding.viewBinding
import no.torberel.activities.R
import java.util.ArrayList

class NewFolderActivity : BaseActivity(), NewFolderView, NewFolderAllView {

    private val binding by viewBinding(ActivityFolderNewBinding::inflate)

    companion object IntentFactory {
        // Lives in the companion, so it is shared by every instance for the life of the process;
        // confirmSelection sets it and only setSelectionConfirmed resets it.
        private var selectionConfirmed : Boolean = false

        // Always sets showAll to true, so screens launched from these factories open
        // AllFoldersFragment; an intent from createBaseIntent alone leaves showAll false and gets
        // the tabbed FolderMainFragment.
        fun createIntent(context: Context, userId: Int?, userName: String?, folderMode: FolderMode): Intent {
            return createBaseIntent(context).apply {
                putExtras(
                    bundleOf(
                        "userId" to userId,
                        "userName" to userName,
                        "folderMode" to folderMode,
                        "showAll" to true
                    )
                )
            }
        }

        // The list is read back as an ArrayList with an as? cast, so a list of any other type
        // gives null and no messages reach the presenter.
        fun createMoveIntent(context: Context, userId: Int? = null, userName: String? = null, messageToMove: List<Message>): Intent {
            return createIntent(context, userId, userName, FolderMode.SELECT).apply {
                putExtras(
                    bundleOf(
                        "messagesToMove" to messageToMove
                    )
                )
            }
        }

        fun createSelectOnlyIntent(context: Context, userId: Int? = null, userName: String? = null): Intent {
            return createIntent(context, userId, userName, FolderMode.SELECT).apply {
                putExtras(
                    bundleOf(
                        "selectOnly" to true
                    )
                )
            }
        }

        fun createBaseIntent(context: Context): Intent {
            return Intent(context, NewFolderActivity::class.java)
        }

        // Restores each selected folder's parent, which is sent separately in the result
        fun getSelectedFolders(intent: Intent?): List<Folder> {
            // A missing or shorter parent list leaves the extra folders without a parent: with
            // three folders and two parents, the third gets null from getOrNull.
            var folders =  intent?.getSerializableExtra("selectedFolders") as? ArrayList<Folder>
            val parentFolders = intent?.getSerializableExtra("selectedParentFolders") as? ArrayList<Folder>
            folders?.forEachIndexed { index, folder ->
                folder.parentFolder = parentFolders?.getOrNull(index)
            }
            // A null intent or absent extra yields an empty list rather than null.
            return folders ?: emptyList()
        }

        fun isSelectionConfirmed(): Boolean{
            return selectionConfirmed
        }

        fun setSelectionConfirmed(value: Boolean) {
            selectionConfirmed = value
        }
    }


    private val showAll by lazy { intent.getBooleanExtra("showAll", false) }
    /**
     * The non-null cast throws if the extra is missing; onCreate reads this only when showAll is
     * true, which the factories always pair with a mode.
     */
    private val folderModeLazy: FolderMode by lazy { intent.getSerializableExtra("folderMode") as FolderMode }

    private val userIdLazy: Int? by lazy {
        val extras = intent.extras
        // bundleOf stores a null userId as a null entry, which this cast turns back into null.
        extras?.get("userId") as? Int? }

    private val userIdTextLazy: String? by lazy {  intent.extras?.getString("userName") }

    private val selectOnlyLazy: Boolean by lazy {  intent.extras?.getBoolean("selectOnly", false) ?: false }

    private val messagesToMoveLazy: ArrayList<Message>? by lazy {  intent.getSerializableExtra("messagesToMove") as? ArrayList<Message>? }

    lateinit var presenter: NewFolderPresenter

    /**
     * Built on first use; onCreate calls inject on it, which is what fills presenter.
     */
    private val componentLazy: NewFolderComponent by lazy { (this.applicationContext as App).getAppComponent().newFolderComponent(NewFolderModule(this)) }
    fun getComponent(): NewFolderComponent = componentLazy

    override fun showError(error: ViewError) {
        super.showError(error)
    }

    /**
     * Set together in showFolders and kept parallel by index, so parentFolders[i] is the parent of
     * folders[i].
     */
    private var folders : List<Folder>? = null
    private var parentFolders : List<Folder?>? = null


    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeActionContentDescription(Translation.accessibility.navigateBackButton)
    }


    override fun onFolderClick(folder: Folder, folderMode: FolderMode, userId: Int?, userName: String?) {
        // Tabs are hidden whenever a fragment is stacked on top of the main view. NORMAL stacks
        // the details fragment, EDIT opens the edit screen, and any other mode is ignored here.
        binding.folderToolbar.mainTablayout.visibility = View.GONE
        when (folderMode) {
            FolderMode.NORMAL -> {
                addFragment(
                    R.id.foldersFl,
                    FolderDetailsFragment.FACTORY.newInstance(folder, userId, userName)
                )
            }
            FolderMode.EDIT -> {
                startFragmentOfClass(
                    NewFolderFragment::class.java,
                    NewFolderFragment.NewFolderArgs.createArguments(
                        folder = folder
                    )
                    )
            }
            else -> {}
        }
    }

    override fun showSharedUser(sharedUser: SharedUser?) {
        presenter.setImpersonateUser(sharedUser)
    }

    override fun openAll(userId: Int?, userName: String?, folderMode: FolderMode) {
        binding.folderToolbar.mainTablayout.visibility = View.GONE

        val allFolders = AllFoldersFragment.newInstance(userId, userName, folderMode)
        addFragment(R.id.foldersFl, allFolders)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because setMessages and onViewCreated below need presenter.
        componentLazy.inject(this)
        if(showAll) {
            messagesToMoveLazy?.let { presenter.setMessages(it) }
        }
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // placed on a fresh start.
        if(savedInstanceState == null) {
            val fragment: BaseFragment = if(showAll) {
                AllFoldersFragment.newInstance(userIdLazy, userIdTextLazy, folderModeLazy, selectOnlyLazy)
            }
            else {
                binding.folderToolbar.mainTablayout.visibility = View.VISIBLE
                FolderMainFragment()
            }
            replaceFragment(R.id.foldersFl, fragment)
        }

        setSupportActionBar(binding.folderToolbar.mainTb)
        setupActionBar()


        // Popping the last stacked fragment ends the activity instead of leaving the initial
        // fragment alone; isDestroyed guards against calling finish during teardown.
        this.supportFragmentManager.addOnBackStackChangedListener {
            if(supportFragmentManager.backStackEntryCount == 0 && !this.isDestroyed) {
                finish()
            }
        }

        // Called last so the presenter starts after fragments and toolbar exist.
        presenter.onViewCreated(this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private var mainFragment: FolderTab = FolderTab.MyFolders
    override fun getMainFragment(): FolderTab = mainFragment
    override fun setMainFragment(tabFragment: FolderTab) { mainFragment = tabFragment }

    private var tabSelectedListener : TabLayout.OnTabSelectedListener? =null
    fun getTabLayout() : TabLayout {
        return binding.folderToolbar.mainTablayout
    }
    override fun setTabListener(listener: TabLayout.OnTabSelectedListener?) {
        // Removing the previous listener first keeps at most one listener from this method on the
        // tab layout; passing null just clears it.
        if(tabSelectedListener != null) {
            binding.folderToolbar.mainTablayout.removeOnTabSelectedListener(tabSelectedListener!!)
        }
        this.tabSelectedListener = listener
        if (listener != null) {
            binding.folderToolbar.mainTablayout.addOnTabSelectedListener(listener)
        }
    }



    override fun getSelectedNavItemId(): Int {
        return R.id.actionMail
    }

    // Remembers the selected folders and, by index, their parents
    override fun showFolders(folders: List<Folder>) {
        presenter.onFoldersSelected(folders, userIdLazy)
        this.folders = folders
        // Parents are copied out here because onRefresh clears parentFolder on these same objects
        // before serializing them.
        this.parentFolders = ArrayList<Folder?>(folders.size).apply{ folders.forEach { add(it.parentFolder) } }
    }

    override fun onMessageSelected(userId: Int?, message: Message) {
        // Replaces any pending messages with just this one, then opens the all-folders view in
        // SELECT mode.
        presenter.setMessages(listOf(message))
        openAll(userId, null, FolderMode.SELECT)
    }

    override fun onRefresh() {
        val folders = this.folders
        // Nothing happens until showFolders has stored a selection.
        if(folders != null){
            setResult(Activity.RESULT_OK, Intent().apply {
                // The parent list is written before the parents are cleared below; each folder is
                // then serialized without its parent, and getSelectedFolders reattaches them by
                // index. This also changes the folder objects held in this.folders.
                putExtra("selectedParentFolders", ArrayList(parentFolders ?: ArrayList()))
                folders.forEach { it.parentFolder = null }
                putExtra("selectedFolders", ArrayList(folders))
            })
            finish()
        }
    }

    override fun confirmSelection() {
        // With showAll the result carries no data, and callers learn of the confirmation through
        // the static flag; otherwise it simply steps back one level.
        if(showAll) {
            setResult(Activity.RESULT_OK, Intent())
            selectionConfirmed = true
            finish()
        }
        else {
            onBackPressed()
        }
    }

    override fun onMessageMoved(userId: Int?, message: Message) {
        startActivity(MessageOpeningActivity.createIntent(this, message, userId))
    }

    /**
     * This no-argument overload opens the sender list, while the ViewError overload above defers
     * to the base activity.
     */
    override fun showError() {
        val intent = Intent(this, SenderAllListActivity::class.java)
        this.startActivity(intent)
    }
}
