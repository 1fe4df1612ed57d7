/*
 * Lists the user's senders and passes each edit of the search field to the injected presenter. The
 * presenter answers through showSenders, setProgressVisible and setContentVisible. onViewCreated
 * injects, wires the list and the search field, attaches the view and requests the senders.
 * onResume tells the presenter each time the list is shown again. Tapping a row opens
 * SenderDetailActivity with that sender's id, and the nested SenderAdapter is also used by the
 * browse and search activities.
 */
package dk.torberel.app.presentation.ui.senders.components.list

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * All of the user's senders, with a search field that filters them by name.
 */
class SenderListComponent : BaseFragment(), SenderAllListViewContract
{
    @Inject
    lateinit var presenter: SenderAllListPresenterContract

    // The adapter is created with the fragment, before any view exists, and is attached to the
    // list in onViewCreated. Its click lambda reads context when a row is tapped, not when the
    // adapter is created.
    private val adapter = SenderAdapter { sender ->
        startActivity(Intent(context, SenderDetailActivity::class.java).putExtra(SenderDetailActivity.SENDER_ID, sender.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sender_list_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter is used at the end of this method.
        appComponent.inject(this)

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // this@SenderListComponent picks the fragment's adapter, because inside apply a bare
            // "adapter" means the RecyclerView's own property.
            adapter = this@SenderListComponent.adapter
        }
        view.findViewById<EditText>(R.id.searchEt).addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?)
            {
                // Every edit, including deleting down to empty, sends the untrimmed text, and a
                // null Editable is sent as an empty string.
                presenter.onSearchChanged(s?.toString() ?: "")
            }
        })

        // The view is attached before the senders are requested, so the results have a view to
        // reach.
        presenter.onViewCreated(this)
        presenter.onSendersRequested()
    }

    override fun onResume()
    {
        super.onResume()
        // This runs on every return to the screen, including the first one right after
        // onViewCreated.
        presenter.onListShown()
    }

    override fun showSenders(sendersWithDocs: List<Sender>)
    {
        adapter.replaceSenders(sendersWithDocs)
    }

    override fun setProgressVisible(visible: Boolean)
    {
        view?.findViewById<View>(R.id.progressBar)?.isVisible = visible
    }

    // The presenter passes false when it got no senders: that shows the empty text instead.
    override fun setContentVisible(visible: Boolean)
    {
        // Exactly one of the list and the empty text is visible at any time.
        view?.findViewById<View>(R.id.recyclerView)?.isVisible = visible
        view?.findViewById<View>(R.id.emptyTv)?.isVisible = !visible
    }

    class SenderAdapter(private val onClick: (Sender) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        /**
         * The adapter keeps its own copy of the senders, so changes to the list passed in do not
         * show until replaceSenders is called again.
         */
        private val senders = ArrayList<Sender>()

        fun replaceSenders(list: List<Sender>)
        {
            senders.clear()
            senders.addAll(list)
            // All rows are redrawn, because no per-item difference is computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_title_subtitle, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        {
            val sender = senders[position]
            holder.itemView.findViewById<TextView>(ViewIds.titleTv).text = sender.name
            // The subtitle shows the unread count only when it is positive. For example, 3 shows
            // "3", while 0 leaves the subtitle blank.
            holder.itemView.findViewById<TextView>(ViewIds.subTv).text =
                if (sender.unreadMessageCount > 0) sender.unreadMessageCount.toString() else ""
            // The listener is reset on every bind, so a recycled row opens the sender it shows
            // now, not the one it showed before.
            holder.itemView.setOnClickListener { onClick(sender) }
        }

        override fun getItemCount(): Int = senders.size
    }
}
