/*
 * A fragment that edits one folder, configured by the arguments from createArguments: the folder
 * to edit, which is absent for a new one, whether to act for another user, and whether this is the
 * first folder. The toolbar and name field start from that folder. The parent starts at the
 * folder's own parent and can be replaced by one picked in FolderPickerActivity. Save trims the
 * name and passes it, with the parent's id, to the presenter. Save stays disabled while the
 * presenter works; once the folder is reported saved, the folder list is flagged to refresh, the
 * selection is confirmed and the fragment closes.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
import no.torberel.activities.R

/**
 * Creates a folder, or renames, moves or deletes the one given in the arguments. The parent is
 * chosen in the folder picker.
 */
class NewFolderFragment : BaseFragment(), NewFolderComponentView {

    /**
     * Must be set before onViewCreated, which calls it; reading a lateinit property before it is
     * set throws.
     */
    lateinit var presenter: NewFolderComponentContract

    /**
     * Read from the arguments on every access. It is null when there are no arguments, nothing
     * under the key, or a value that is not a Folder, and null makes the screen create a new
     * folder.
     */
    private val existingFolder: Folder? get() = arguments?.getSerializable(ARG_FOLDER) as? Folder

    /**
     * The parent sent on save. Null sends a null parent id, which the contract reads as the top
     * level.
     */
    private var chosenParent: Folder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Starting from the edited folder's parent means a save that never touches the parent
        // keeps the folder where it is; a new folder starts with no parent.
        chosenParent = existingFolder?.parentFolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_new_folder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val folder = existingFolder
        view.findViewById<Toolbar>(R.id.newFolderTb).apply {
            title = folder?.name ?: Translation.folders.myFolders
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { close() }
        }
        view.findViewById<TextInputEditText>(R.id.newFolderNameEt).setText(folder?.name)
        // A first folder has no folder to go into.
        view.findViewById<TextView>(R.id.newFolderParentTv).apply {
            // Hidden only when the flag is exactly true; missing arguments or a missing flag leave
            // the parent row shown.
            isVisible = arguments?.getBoolean(ARG_FIRST_FOLDER) != true
            setOnClickListener {
                val intent = Intent(requireContext(), FolderPickerActivity::class.java)
                    .putExtra("pick", true)
                    .putExtra("override_user", arguments?.getBoolean(ARG_OVERRIDE_USER) ?: false)
                // Started from the fragment rather than its activity, so the result is delivered
                // to this fragment's onActivityResult and matched by this request code.
                this@NewFolderFragment.startActivityForResult(intent, PICK_PARENT)
            }
        }
        showParent()
        view.findViewById<Button>(R.id.newFolderSaveBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                val name = view.findViewById<TextInputEditText>(R.id.newFolderNameEt).text.toString().trim()
                // A name that is empty or only whitespace makes the button do nothing.
                if (name.isNotEmpty()) presenter.saveFolder(folder, name, chosenParent?.id)
            }
        }
        view.findViewById<View>(R.id.newFolderDeleteBtn).apply {
            isVisible = folder != null
            // The button is visible only for an existing folder, and the click checks for one
            // again before deleting.
            setOnClickListener { folder?.let { presenter.deleteFolder(it) } }
        }
        presenter.onViewCreated(this)
    }

    private fun showParent() {
        // With no chosen parent, the row shows the top-level header text.
        view?.findViewById<TextView>(R.id.newFolderParentTv)?.text = chosenParent?.name ?: Translation.folders.myFoldersHeader
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PARENT && resultCode == Activity.RESULT_OK) {
            // A result without a Folder under "res" resets the parent to null, that is, the top
            // level.
            chosenParent = data?.getSerializableExtra("res") as? Folder
            showParent()
        }
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.newFolderPb)?.isVisible = loading
        view?.findViewById<Button>(R.id.newFolderSaveBtn)?.isEnabled = !loading
    }

    override fun onFolderSaved() {
        FolderComponentFragment.setRefreshOnResume(true)
        NewFolderActivity.setSelectionConfirmed(true)
        close()
    }

    private fun close() {
        // When the fragment sits on a back stack, it pops itself; otherwise it finishes its
        // activity with RESULT_OK.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            finishActivity(Activity.RESULT_OK)
        }
    }

    companion object NewFolderArgs {
        private const val ARG_FOLDER = "folder"
        private const val ARG_OVERRIDE_USER = "override_user"
        private const val ARG_FIRST_FOLDER = "first_folder"
        private const val PICK_PARENT = 2469

        /**
         * With the defaults, the arguments describe a new folder, with overrideUser false and the
         * first-folder flag false; existingFolder reads the folder back with getSerializable.
         */
        fun createArguments(folder: Folder? = null, overrideUser: Boolean = false, isFirstFolder: Boolean = false): Bundle =
            bundleOf(ARG_FOLDER to folder, ARG_OVERRIDE_USER to overrideUser, ARG_FIRST_FOLDER to isFirstFolder)
    }
}
