package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R

/**
 * One Storebox receipt, given by its id under "StoreboxReceipt" (ChannelContentActivity sets it
 * from a notification's item id). It holds the toolbar and the receipt's page.
 */
class StoreboxDetailFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_storebox_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
    }
}
