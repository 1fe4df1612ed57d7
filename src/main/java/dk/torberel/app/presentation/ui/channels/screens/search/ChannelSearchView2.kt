/*
 * Lists what the channel search presenter can ask of its screen: show channels, open one, and
 * switch progress on or off, with errors coming from ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.ErrorDisplayView

/** The view the channel search presenter drives. */
interface ChannelSearchView2 : ErrorDisplayView
{
    fun showChannels(channels: List<Channel>)

    fun openChannel(channel: Channel)

    fun showProgress(loading: Boolean)
}
