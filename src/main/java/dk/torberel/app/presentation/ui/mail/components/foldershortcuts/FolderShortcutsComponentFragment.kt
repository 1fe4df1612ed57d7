/*
 * Shows the user's shortcut folders as a row of text items. After injection in onCreate,
 * onViewCreated attaches the fragment to the presenter and asks it to refresh. The presenter
 * answers through showShortcuts, which rebuilds the row from the list it is given. Tapping an item
 * opens MailListActivity with that folder in the "folder" extra.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import no.torberel.activities.R

/**
 * The user's shortcut folders in a row; each opens its mail list.
 */
class FolderShortcutsComponentFragment : BaseFragment(), FolderShortcutsComponentView {

    lateinit var presenter: FolderShortcutsComponentContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets presenter, a lateinit field that onViewCreated reads afterwards.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_folder_shortcuts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        // Called after onViewCreated(this), so the presenter has a view to answer through.
        presenter.refresh()
    }

    override fun showShortcuts(folders: List<Folder>) {
        // Returns without a change if the answer arrives after the view is gone.
        val root = view ?: return
        // An empty list hides the whole fragment view, and a later non-empty list shows it again.
        root.isVisible = folders.isNotEmpty()
        val row = root.findViewById<LinearLayout>(R.id.folderShortcutsLl)
        // Cleared first so that a second refresh replaces the items instead of adding them again.
        row.removeAllViews()
        folders.forEach { folder ->
            val item = layoutInflater.inflate(R.layout.viewholder_folder_shortcut, row, false) as TextView
            item.text = folder.name
            item.setOnClickListener {
                startActivity(Intent(requireContext(), MailListActivity::class.java).putExtra("folder", folder))
            }
            row.addView(item)
        }
    }
}
