/*
 * Shows the newest messages of the folder passed in the "folder" argument and opens a tapped
 * message or, from the title, the whole folder. The injected presenter loads the folder and calls
 * back into setLoading and showMessages. The companion flag is one value shared by every instance.
 * A view creation clears it, and a later onResume that finds it set clears it and loads the folder
 * again. Without a Folder argument, the title, spinner and load are all skipped.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview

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
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.home.screens.MessageAdapter
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import no.torberel.activities.R

/**
 * The latest messages of one folder (the "folder" argument) on the home screen; its title opens
 * the folder's mail list.
 */
class FolderPreviewComponent : BaseFragment(), FolderPreviewMessagesView {

    lateinit var formatter: TorberelFormatter

    lateinit var presenter: FolderPreviewView

    /**
     * Lazy because formatter is only injected in onCreate. The adapter is first built in
     * onViewCreated, after injection has happened.
     */
    private val adapter by lazy {
        MessageAdapter(formatter) { message ->
            startActivity(Intent(requireContext(), MessageOpeningActivity::class.java).putExtra(Message::class.java.simpleName, message))
        }
    }

    /**
     * Read from the arguments on each access. It is null when there are no arguments or the value
     * is not a Folder, because of the as? cast.
     */
    private val folder: Folder? get() = arguments?.getSerializable("folder") as? Folder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_folder_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.folderPreviewRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FolderPreviewComponent.adapter
        }
        view.findViewById<TextView>(R.id.folderPreviewEmptyTv).text = Translation.home.messagesEmptyMessage
        presenter.onViewCreated(this)
        folder?.let { folder ->
            view.findViewById<TextView>(R.id.folderPreviewTitleTv).apply {
                text = folder.name
                setOnClickListener {
                    startActivity(Intent(requireContext(), MailListActivity::class.java).putExtra("folder", folder))
                }
            }
            setLoading(true)
            presenter.showFolder(folder)
        }
        // Cleared here because onResume always follows view creation. Without this, a flag left
        // set would load the folder a second time right after the load above.
        flag = false
    }

    override fun onResume() {
        super.onResume()
        // Each time the flag is seen, it is cleared before the reload, so one setting of the flag
        // triggers one reload.
        if (flag) {
            flag = false
            folder?.let { presenter.showFolder(it) }
        }
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.folderPreviewPb)?.isVisible = loading
    }

    override fun showMessages(messages: List<Message>, force: Boolean) {
        adapter.setMessages(messages)
        view?.findViewById<TextView>(R.id.folderPreviewEmptyTv)?.isVisible = messages.isEmpty()
    }

    companion object {
        /** Set when the preview must be loaded again (after a log-out). */
        var flag = false
    }
}
