package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.ChannelExtensionsKt
import no.torberel.activities.R

/**
 * The Storebox channel's content, made by newInstance with the channel and the reference a
 * notification carried. It holds the toolbar and the list area of the receipts.
 */
class StoreboxContentFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_storebox_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        val channel = ChannelExtensionsKt.getChannelFromBundle(requireArguments())
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = channel?.name
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
    }

    companion object
    {
        const val REFERENCE_DATA = "referenceData"

        fun newInstance(channel: Channel, referenceData: String?): StoreboxContentFragment =
            StoreboxContentFragment().apply {
                arguments = ChannelExtensionsKt.channelToBundle(channel).apply { putAll(bundleOf(REFERENCE_DATA to referenceData)) }
            }
    }
}
