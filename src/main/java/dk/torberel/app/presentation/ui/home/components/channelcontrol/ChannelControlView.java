/*
 * What the channel-control UI must render: the channel list, a progress indicator, one channel's
 * Control and per-channel error messages.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.Control;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface ChannelControlView extends ErrorDisplayView
{
    void showChannels(List<Channel> channels);

    void setProgressVisible(boolean visible);

    void showControl(Channel channel, Control control);

    void showChannelError(Channel channel, String message);
}
