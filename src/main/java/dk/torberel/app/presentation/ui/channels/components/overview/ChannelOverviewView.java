/*
 * Lists what a presenter can push to the channel overview screen, on top of ErrorDisplayView: a
 * loading flag, all categories or one, a single channel and an error message.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelCategoryResult;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface ChannelOverviewView extends ErrorDisplayView {
    void setLoading(boolean loading);

    /**
     * The wildcard accepts a list of any ChannelCategoryResult subtype.
     */
    void showCategories(List<? extends ChannelCategoryResult> list);

    void showCategory(ChannelCategoryResult channelCategoryResult);

    void showChannel(Channel channel);

    void showError(String message);
}
