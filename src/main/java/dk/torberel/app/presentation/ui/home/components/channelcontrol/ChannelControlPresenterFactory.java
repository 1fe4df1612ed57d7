/*
 * Builds ChannelControlComponentPresenter instances from a ChannelListContract provider and an
 * AppConfig provider. get() resolves both on each call and forwards them, channel list first,
 * through newInstance to the constructor. create() only stores the providers.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.channel.ChannelListContract;

import javax.inject.Provider;

public final class ChannelControlPresenterFactory implements Factory<ChannelControlComponentPresenter>
{
    private final Provider<ChannelListContract> managerProvider;

    private final Provider<AppConfig> userProvider;

    public ChannelControlPresenterFactory(Provider<ChannelListContract> managerProvider,
            Provider<AppConfig> userProvider)
    {
        this.managerProvider = managerProvider;
        this.userProvider = userProvider;
    }

    @Override
    public ChannelControlComponentPresenter get()
    {
        // Both providers are asked again per presenter, so sharing follows the bindings' scopes.
        return newInstance(managerProvider.get(), userProvider.get());
    }

    public static ChannelControlPresenterFactory create(Provider<ChannelListContract> managerProvider,
            Provider<AppConfig> userProvider)
    {
        return new ChannelControlPresenterFactory(managerProvider, userProvider);
    }

    /**
     * Direct construction path; the parameter order must stay aligned with the presenter
     * constructor.
     */
    public static ChannelControlComponentPresenter newInstance(ChannelListContract channelManager,
            AppConfig currentAccount)
    {
        return new ChannelControlComponentPresenter(channelManager, currentAccount);
    }
}
