/*
 * Shows a Storebox channel's receipts and routes the user onward. The toolbar goes back or to the
 * channel settings, a row tap opens StoreboxDetailFragment, and showConnect launches
 * ConnectStoreboxActivity. The injected presenter drives the screen through showReceipts,
 * setProgressVisible, setContentVisible and showConnect. A successful connect result makes the
 * fragment ask the presenter to reload.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponent
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.ChannelExtensionsKt
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The Storebox channel's content, made by newInstance with the channel and the reference a
 * notification carried. It holds the toolbar and the list of the receipts the presenter loads.
 */
class StoreboxContentFragment : BaseFragment(), StoreboxContentComponentView
{
    @Inject
    lateinit var presenter: StoreboxContentComponentPresenter

    @Inject
    lateinit var formatter: TorberelFormatter

    // The adapter is created with the fragment, before any view exists, and is reattached to each
    // new list in onViewCreated. Its lambda opens the tapped receipt's detail screen, with the
    // receipt id as the only argument.
    private val adapter = ReceiptAdapter { receipt ->
        val detail = StoreboxDetailFragment().apply { arguments = bundleOf(StoreboxDetailFragment.RECEIPT_ID to receipt.id) }
        baseActivity?.replaceFragment(R.id.content, detail, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_storebox_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Fills presenter and formatter; this must run before presenter.onViewCreated at the end
        // of the method.
        appComponent.inject(this)
        val channel = ChannelExtensionsKt.getChannelFromBundle(requireArguments())
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = channel?.name
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
            // the profile, the cards and the unlinking are in the channel's settings
            inflateMenu(R.menu.channel_settings)
            // Every menu item opens the settings, because the clicked item is not checked.
            // Returning true marks the click as handled.
            setOnMenuItemClickListener {
                // The settings fragment receives this fragment's own arguments, so it sees the
                // same channel data.
                baseActivity?.replaceFragment(R.id.content, ChannelSettingsComponent().apply { arguments = this@StoreboxContentFragment.arguments }, true)
                true
            }
        }
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StoreboxContentFragment.adapter
        }
        // This call comes last on purpose: the presenter starts loading here and calls back into
        // the progress bar and the list set up above.
        presenter.onViewCreated(this)
    }

    override fun showReceipts(receipts: List<StoreboxReceiptItem>)
    {
        adapter.replaceReceipts(receipts)
    }

    override fun showConnect()
    {
        // The result comes back to onActivityResult under the CONNECT request code.
        startActivityForResult(Intent(requireContext(), ConnectStoreboxActivity::class.java), CONNECT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful connect reloads the receipts; a cancelled one leaves the screen as it
        // was.
        if (requestCode == CONNECT && resultCode == Activity.RESULT_OK) presenter.loadReceipts()
    }

    override fun setProgressVisible(visible: Boolean)
    {
        view?.findViewById<View>(R.id.progressBar)?.isVisible = visible
    }

    override fun setContentVisible(visible: Boolean)
    {
        // Hides the list when the result is empty, following the presenter's isNotEmpty check.
        view?.findViewById<View>(ViewIds.recyclerView)?.isVisible = visible
    }

    // One row per receipt: the shop and the total; a tap opens the receipt.
    class ReceiptAdapter(private val open: (StoreboxReceiptItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        /**
         * The adapter's own backing list: replaceReceipts copies elements into it, so the caller's
         * list can change afterwards without affecting the rows.
         */
        private val receipts = ArrayList<StoreboxReceiptItem>()

        fun replaceReceipts(list: List<StoreboxReceiptItem>)
        {
            receipts.clear()
            receipts.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Every row uses the same title-and-subtitle layout with a bare holder, so the views are
         * looked up again on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_title_subtitle, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        {
            val receipt = receipts[position]
            holder.itemView.findViewById<TextView>(ViewIds.titleTv).text = receipt.merchant
            holder.itemView.findViewById<TextView>(ViewIds.subTv).text = receipt.total
            // The listener is set again on each bind, so a recycled row opens the receipt now at
            // its position, not an earlier one.
            holder.itemView.setOnClickListener { open(receipt) }
        }

        override fun getItemCount(): Int = receipts.size
    }

    companion object
    {
        const val REFERENCE_DATA = "referenceData"
        private const val CONNECT = 38

        fun newInstance(channel: Channel, referenceData: String?): StoreboxContentFragment =
            StoreboxContentFragment().apply {
                // REFERENCE_DATA is added to the channel bundle; a null reference is stored as a
                // null value under that key.
                arguments = ChannelExtensionsKt.channelToBundle(channel).apply { putAll(bundleOf(REFERENCE_DATA to referenceData)) }
            }
    }
}
