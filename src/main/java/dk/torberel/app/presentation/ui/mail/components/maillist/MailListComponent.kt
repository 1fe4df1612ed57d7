/*
 * Fragment that shows a mail list through an injected presenter and adapter and carries out the
 * presenter's view calls. Row events from the adapter become presenter calls: opening marks the
 * message read and starts the message screen, while moving remembers the message and asks the
 * presenter to open the folder picker, whose answer arrives in onActivityResult. Loading is driven
 * by the folder or sender in the fragment arguments, at start and on each pull to refresh.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter.MailMessageEvent
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The messages of the folder or sender in the arguments ("folder" / "sender"): open, mark read
 * or unread, move and delete, and pull to refresh.
 */
class MailListComponent : BaseFragment(), MailListView {

    @Inject
    lateinit var presenter: MailListPresenter

    @Inject
    lateinit var adapter: MailListAdapter

    /**
     * The message waiting for the folder picker's answer; only one is held, so a second move
     * request replaces the first.
     */
    private var pendingMessage: Message? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads the lateinit presenter and adapter;
        // reading them earlier would throw.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_list_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.mailListRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MailListComponent.adapter
        }
        adapter.setOnActionListener { message, event ->
            when (event) {
                MailMessageEvent.OPEN -> {
                    // The flag is cleared first so updateReadState receives false and the opened
                    // screen gets the message already marked read.
                    message.unread = false
                    presenter.updateReadState(listOf(message), message.unread)
                    startActivity(Intent(requireContext(), MessageOpeningActivity::class.java).putExtra(Message::class.java.simpleName, message))
                }
                // The adapter has already flipped unread before raising READ, so this sends the
                // new state.
                MailMessageEvent.READ -> presenter.updateReadState(listOf(message), message.unread)
                MailMessageEvent.MOVE -> {
                    // Kept until the picker answers, since the picker's result carries only a
                    // folder.
                    pendingMessage = message
                    presenter.chooseFolder()
                }
                MailMessageEvent.DELETE -> presenter.deleteMessages(listOf(message))
                else -> Unit
            }
        }
        view.findViewById<TextView>(R.id.mailListEmptyTv).text = Translation.home.messagesEmptyMessage
        view.findViewById<SwipeRefreshLayout>(R.id.mailListSrl).setOnRefreshListener { load() }
        // The view is attached before the first load so results can reach it.
        presenter.onViewCreated(this)
        setProgressVisible(true)
        load()
    }

    /**
     * With both a folder and a sender in the arguments, both are requested, sender last; with
     * neither, nothing is requested and the progress bar shown at start stays visible.
     */
    private fun load() {
        (arguments?.getSerializable("folder") as? Folder)?.let { presenter.showFolder(it) }
        (arguments?.getSerializable("sender") as? Sender)?.let { presenter.showSender(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this fragment's picker request moves the message; the folder comes
        // back under the "res" extra.
        if (requestCode == PICK_FOLDER && resultCode == Activity.RESULT_OK) {
            val folder = data?.getSerializableExtra("res") as? Folder
            val message = pendingMessage
            if (folder != null && message != null) presenter.moveMessages(folder.id, listOf(message))
            // Cleared even when the folder or message is missing, so a later pick cannot move a
            // stale message; a cancelled picker leaves it set until the next move replaces it.
            pendingMessage = null
        }
    }

    /**
     * The busy state uses the pull-to-refresh spinner; the view may already be gone, so each
     * lookup here and below is null-safe.
     */
    override fun setBusy(show: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.mailListSrl)?.isRefreshing = show
    }

    /**
     * A new list ends both loading indicators and shows the empty text only when the list is
     * empty.
     */
    override fun showMessages(messages: List<Message>) {
        adapter.messages = messages
        setProgressVisible(false)
        setBusy(false)
        showEmptyState(messages.isEmpty())
    }

    /**
     * The extras ask the picker for a choice and pass overrideUser through unchanged.
     */
    override fun openFolderPicker(overrideUser: Boolean) {
        val intent = Intent(requireContext(), FolderPickerActivity::class.java)
            .putExtra("pick", true)
            .putExtra("override_user", overrideUser)
        startActivityForResult(intent, PICK_FOLDER)
    }

    override fun setProgressVisible(show: Boolean) {
        view?.findViewById<ProgressBar>(R.id.mailListPb)?.isVisible = show
    }

    override fun onMessagesChanged(messages: List<Message>) {
        showMessages(messages)
    }

    override fun showEmptyState(show: Boolean) {
        view?.findViewById<TextView>(R.id.mailListEmptyTv)?.isVisible = show
    }

    companion object {
        /**
         * Request code that ties the picker's result back to this fragment.
         */
        private const val PICK_FOLDER = 2468
    }
}
