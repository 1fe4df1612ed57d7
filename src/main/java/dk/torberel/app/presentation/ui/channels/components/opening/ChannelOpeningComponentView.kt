package dk.torberel.app.presentation.ui.channels.components.opening

import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.ErrorDisplayView

interface ChannelOpeningComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)

    fun showChannel(channel: Channel)

    fun openChannel(channel: Channel)

    /** The channel's requirements, which the user doesn't meet yet. */
    fun showRequirements(channel: Channel)
}
