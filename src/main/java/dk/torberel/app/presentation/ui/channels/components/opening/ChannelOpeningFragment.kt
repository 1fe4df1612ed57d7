package dk.torberel.app.presentation.ui.channels.components.opening

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.util.ChannelExtensionsKt
import no.torberel.activities.R

/**
 * The first page of a channel (arguments: the channel under "channel", and from a notification its
 * "notificationId" and "refdata"). An installed channel opens its content; one not yet installed
 * opens the requirements drawer, where it is installed.
 */
class ChannelOpeningFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_channel_opening, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        val channel = ChannelExtensionsKt.getChannelFromBundle(requireArguments()) ?: return
        view.findViewById<TextView>(ViewIds.titleTv).text = channel.name
        view.findViewById<TextView>(ViewIds.subTv).text = channel.description ?: channel.payoff
        view.findViewById<Button>(R.id.openBtn).apply {
            text = if (channel.installed) Translation.channels.open else Translation.channels.install
            setOnClickListener { if (channel.installed) open(channel) else openComponentDrawer(ChannelRequirementsFragment::class.java, ChannelExtensionsKt.channelToBundle(channel)) }
        }
    }

    private fun open(channel: Channel)
    {
        val intent = Intent(context, ChannelContentActivity::class.java)
            .putExtra(Channel::class.java.simpleName, channel)
            .putExtra("openDirectly", true)
        startActivity(intent)
        finishActivity()
    }
}
