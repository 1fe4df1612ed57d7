/*
 * Shows the vault's entries in a RecyclerView. Tapping an entry opens EkeyDetailFragment with its
 * category, position, name and value, and the add button opens EkeyAddItemComponentFragment; both
 * replace the content container and go on the back stack. onViewCreated injects, wires the list
 * and button, attaches to the presenter and asks it for data. showEkeys, setLoading and showError2
 * are the view calls that update the list and the button.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.channel.ekey.EkeyItem
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyCategory
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenterView
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentView
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The opened eKey vault: the list of its items, read by the presenter, each opening in the detail
 * screen to be edited, and the button that adds one.
 */
class EkeyContentFragment : EkeyComponentFragment(), EkeyContentView
{
    // Filled by injector().inject in onViewCreated; reading it sooner throws, since it is
    // lateinit.
    @Inject
    lateinit var presenter: EkeyContentPresenterView

    // EkeyCategory.valueOf throws unless the item's category is exactly NOTE, PIN or LOGIN, and
    // index is the row's position in the whole list.
    private val adapter = EkeyAdapter { index, item ->
        val args = bundleOf("category" to EkeyCategory.valueOf(item.category), "index" to index, "name" to item.name, "value" to item.value)
        // Passing true puts the change on the back stack, so back returns to this list.
        baseActivity()?.replaceFragment(R.id.content, EkeyDetailFragment().apply { arguments = args }, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EkeyContentFragment.adapter
        }
        view.findViewById<View>(R.id.addBtn).setOnClickListener {
            baseActivity()?.replaceFragment(R.id.content, EkeyAddItemComponentFragment(), true)
        }
        presenter.attachView(this)
        presenter.getData()
    }

    override fun setLoading(isLoading: Boolean)
    {
        // Only the add button reflects loading, and rows stay tappable. Once the view is gone,
        // view is null and nothing happens.
        view?.findViewById<View>(R.id.addBtn)?.isEnabled = !isLoading
    }

    override fun hideProgress() = setLoading(false)

    override fun showEkeys(arrayList: ArrayList<BaseEkey>)
    {
        adapter.replaceItems(arrayList)
    }

    override fun showError2(error: ViewError)
    {
        // Loading is ended first so the add button works again after the error.
        hideProgress()
        showError(error)
    }

    class EkeyAdapter(private val onItem: (Int, EkeyItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        private val items = ArrayList<BaseEkey>()

        /**
         * Copies the entries into the adapter's own list, so later edits to the caller's list
         * don't show until the next call.
         */
        fun replaceItems(list: List<BaseEkey>)
        {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_title_subtitle, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        {
            // Entries that aren't EkeyItem get empty texts and no listener. Both are cleared
            // because a recycled holder may still carry an earlier row's text and click.
            val item = items[position] as? EkeyItem ?: run {
                holder.itemView.findViewById<TextView>(ViewIds.titleTv).text = null
                holder.itemView.findViewById<TextView>(ViewIds.subTv).text = null
                holder.itemView.setOnClickListener(null)
                return
            }
            // With no name the category also serves as title; an unnamed PIN, for example, shows
            // PIN over PIN.
            holder.itemView.findViewById<TextView>(ViewIds.titleTv).text = item.name ?: item.category
            holder.itemView.findViewById<TextView>(ViewIds.subTv).text = item.category
            holder.itemView.setOnClickListener { onItem(position, item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
