/*
 * Lists what the requirements screen can display beyond ErrorDisplayView: a channel, and a list of
 * requirements.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.Requirement;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface ChannelRequirementsView extends ErrorDisplayView {
    void showChannel(Channel channel);

    /**
     * Takes three separate strings alongside the list.
     */
    void showRequirements(List<Requirement> list, String firstText, String secondText, String thirdText);
}
