/*
 * Presenter calls of a channel's first page: load a channel by its id, and install a chosen
 * channel.
 */
package dk.torberel.app.presentation.ui.channels.components.opening

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.torberel.app.domain.models.channel.Channel

interface ChannelOpeningComponentContract : BasePresenter<ChannelOpeningComponentView>
{
    fun getChannel(channelId: Int)

    fun installChannel(channel: Channel)
}
