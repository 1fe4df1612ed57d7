/*
 * Declares the actions the overview screen sends to its presenter: retrying a load, opening a
 * channel, and recording the feedback and refresh flags.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.domain.models.channel.Channel;
import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Contract driving a ChannelOverviewView.
 */
public interface ChannelOverviewPresenter extends BasePresenter<ChannelOverviewView> {
    void onRetry();

    void openChannel(Channel channel);

    void setFeedbackGiven(boolean given);

    void setRefreshing(boolean refreshing);
}
