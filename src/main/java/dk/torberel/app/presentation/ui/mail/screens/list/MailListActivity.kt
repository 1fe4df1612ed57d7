/*
 * Shows the mail list of one folder or one sender. The toolbar's back arrow closes the screen. The
 * view object gets the folder or sender, and on first creation a list component is put in the
 * container with the same extra. showMessage is the path by which a title reaches the toolbar.
 */
package dk.torberel.app.presentation.ui.mail.screens.list

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponent
import no.torberel.activities.R

/**
 * The messages of one folder (extra "folder") or one sender (extra "sender"): the title comes
 * from the presenter, the list is a [MailListComponent] given the same extra.
 */
class MailListActivity : BaseActivity(), MailListScreen {

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set by the time onViewCreated is called.
     */
    lateinit var view: MailListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_list)
        getAppComponent().inject(this)

        findViewById<Toolbar>(R.id.mailListToolbar).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { finish() }
        }

        val folder = intent.getSerializableExtra("folder") as? Folder
        val sender = intent.getSerializableExtra("sender") as? Sender

        view.onViewCreated(this)
        folder?.let { view.showFolder(it) }
        sender?.let { view.showSender(it) }

        // After recreation the fragment manager restores the list itself, so the list is only
        // added when there is no saved state.
        if (savedInstanceState == null) {
            val list = MailListComponent().apply {
                // A folder wins when both extras are present; with neither, the list gets a sender
                // argument of null.
                arguments = when {
                    folder != null -> bundleOf("folder" to folder)
                    else -> bundleOf("sender" to sender)
                }
            }
            supportFragmentManager.beginTransaction().replace(R.id.mailListContainerFl, list).commit()
        }
    }

    override fun showMessage(message: String) {
        findViewById<Toolbar>(R.id.mailListToolbar).title = message
    }
}
