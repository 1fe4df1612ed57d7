/*
 * Declares the one input the requirements presenter takes: the channel to show.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dk.torberel.app.domain.models.channel.Channel;
import dk.taltaren.arch.presentation.base.BasePresenter;

public interface ChannelRequirementsPresenter extends BasePresenter<ChannelRequirementsView> {
    void showChannel(Channel channel);
}
