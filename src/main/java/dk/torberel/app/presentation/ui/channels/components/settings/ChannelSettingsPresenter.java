/*
 * Declares what the channel settings screen can ask of its presenter: reading the current channel,
 * adding a card, loading the profile, unlinking and uninstalling. It also covers show and hide
 * requests for progress, dialogs, confirmation, retry, empty and message states.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelFlags;
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.taltaren.arch.presentation.base.BasePresenter;

public interface ChannelSettingsPresenter extends BasePresenter<ChannelSettingsView> {
    Channel getChannel();

    void addCard();

    void hideDialog();

    void hideProgress();

    void loadProfile();

    /**
     * Takes the channel together with its flags in a single call.
     */
    void showChannelFlags(Channel channel, ChannelFlags channelFlags);

    void showConfirmation();

    void showCreditCards();

    void showEmpty();

    void showMessage(String message);

    void showProgress();

    void showRetry();

    void showStoreboxProfile(StoreboxProfile storeboxProfile);

    void showTitleRes(int titleRes);

    void unlink();

    /** Uninstalls the channel; once the server has, the channel's screen closes. */
    void uninstall(Channel channel);
}
