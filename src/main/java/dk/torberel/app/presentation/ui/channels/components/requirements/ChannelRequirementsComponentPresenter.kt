/*
 * Passes a channel to its view twice: first as a whole, then as requirement details. Missing
 * requirements become an empty list, and a missing customer name becomes an empty string.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements

import dk.torberel.app.domain.models.channel.Channel
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ChannelRequirementsComponentPresenter : BasePresenterImpl<ChannelRequirementsView>(), ChannelRequirementsPresenter
{
    override fun showChannel(channel: Channel)
    {
        runWithView {
            showChannel(channel)
            showRequirements(channel.requirements ?: listOf(), channel.privacy?.url, channel.customer?.name ?: "", channel.name)
        }
    }
}
