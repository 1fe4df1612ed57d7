package dk.torberel.app.presentation.ui.mail.components.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter.MailMessageEvent
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListPresenter
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListView
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.widgets.DividerItemDecoration
import dk.torberel.app.util.activityNavigator
import javax.inject.Inject
import no.torberel.activities.R

class SearchMailActivity : BaseActivity(), MailListView {
    @Inject
    lateinit var presenter: MailListPresenter

    @Inject
    lateinit var adapter: MailListAdapter

    private var pendingMessage: Message? = null

    private fun setupRecyclerView() {
        adapter.setCompactMode(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        this.findViewById<RecyclerView>(ViewIds.searchMsgRv)?.setLayoutManager(layoutManager)
        this.findViewById<RecyclerView>(ViewIds.searchMsgRv)?.setAdapter(adapter)
        this.findViewById<RecyclerView>(ViewIds.searchMsgRv)?.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.shape_divider)!!, 72, ContextCompat.getColor(
                    this, dk.taltaren.nstack.R.color.white
                )
            )
        )

        adapter.setOnActionListener { message, event ->
            timber.log.Timber.d("onActionEvent: %s", event)
            when (event) {
                MailMessageEvent.OPEN -> {
                    message.unread = false
                    presenter.updateReadState(listOf(message), message.unread)
                    openMessage(message)
                }
                MailMessageEvent.READ -> {
                    presenter.updateReadState(listOf(message), message.unread)
                }
                MailMessageEvent.MOVE -> {
                    pendingMessage = message
                    presenter.chooseFolder()
                }
                MailMessageEvent.DELETE -> {
                    presenter.deleteMessages(listOf(message))
                }
                else -> {
                }
            }
        }
    }

    override fun setBusy(show: Boolean) {
    }

    private fun openMessage(message: Message) {
        val nav = activityNavigator()
        nav.setTarget(MessageOpeningActivity::class.java)
        nav.putSerializable(
            Message::class
                .java
                .simpleName, message
        )
        nav.start()
    }

    override fun showMessages(messages: List<Message>) {
        adapter.messages = messages
    }

    override fun openFolderPicker(overrideUser: Boolean) {
        val intent = Intent(this, FolderPickerActivity::class.java)
        intent.putExtra("pick", true)
        intent.putExtra("override_user", overrideUser)
        this.startActivityForResult(intent, 2468)
    }

    override fun setProgressVisible(show: Boolean) {
        findViewById<ProgressBar>(ViewIds.searchMsgPb).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onMessagesChanged(messages: List<Message>) {
    }

    override fun showEmptyState(show: Boolean) {
        if (show) {
            adapter.messages = emptyList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2468) {
            pendingMessage?.let {
                if (data != null) {
                    data.extras?.let {
                        val folder = data.getSerializableExtra("res") as Folder

                        presenter.moveMessages(folder.id, listOf(pendingMessage!!))
                        pendingMessage = null
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_search_messages)
        appComponent().inject(this)

        findViewById<Toolbar>(ViewIds.searchMsgToolbar).setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        findViewById<Toolbar>(ViewIds.searchMsgToolbar).setNavigationOnClickListener { finish() }

        setupRecyclerView()

        findViewById<SearchView>(ViewIds.searchMsgSv).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                findViewById<SearchView>(ViewIds.searchMsgSv).removeCallbacks(searchRunnable)
                findViewById<ProgressBar>(ViewIds.searchMsgPb).visibility = View.GONE
                findViewById<SearchView>(ViewIds.searchMsgSv).postDelayed(searchRunnable, 500)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                findViewById<SearchView>(ViewIds.searchMsgSv).removeCallbacks(searchRunnable)
                findViewById<SearchView>(ViewIds.searchMsgSv).post(searchRunnable)
                return false
            }

            val searchRunnable = Runnable {
                findViewById<ProgressBar>(ViewIds.searchMsgPb).visibility = View.VISIBLE
                presenter.searchMessages(findViewById<SearchView>(ViewIds.searchMsgSv).query.toString().trim())
            }
        })

        setProgressVisible(false)

        presenter.onViewCreated(this)
    }
}
