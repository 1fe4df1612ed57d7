/*
 * Lists what a settings presenter can render beyond ErrorDisplayView: the channel and its name, a
 * profile, a list of credit cards, a link or URL, checked and enabled flags, loading, a cancel
 * option and an empty state.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard;
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface ChannelSettingsView extends ErrorDisplayView {
    void openLink(Link link);

    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showCancel();

    void showChannel(Channel channel);

    void showChannelName(String name);

    void showCreditCards(List<StoreboxCreditCard> list);

    void showEmptyState();

    void showProfile(StoreboxProfile profile);

    void showUrl(String url);
}
