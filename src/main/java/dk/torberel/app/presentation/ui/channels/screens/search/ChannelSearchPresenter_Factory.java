/*
 * Builds ChannelSearchPresenter instances for Dagger from a channel cache provider and a channel
 * feedback manager provider. create and the constructor only store the providers. get resolves
 * both providers on every call and passes them to newInstance, which constructs a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

import dagger.internal.Factory;

import dk.torberel.app.domain.channel.ChannelCacheContract;
import dk.torberel.app.domain.state.ChannelFeedbackManager;

import javax.inject.Provider;

public final class ChannelSearchPresenter_Factory implements Factory<ChannelSearchPresenter> {
  private final Provider<ChannelCacheContract> channelCacheProvider;

  private final Provider<ChannelFeedbackManager> channelFeedbackManagerProvider;

  /**
   * The provider order matches the presenter constructor: channel cache first, feedback manager
   * second.
   */
  public ChannelSearchPresenter_Factory(Provider<ChannelCacheContract> channelCacheProvider,
      Provider<ChannelFeedbackManager> channelFeedbackManagerProvider) {
    this.channelCacheProvider = channelCacheProvider;
    this.channelFeedbackManagerProvider = channelFeedbackManagerProvider;
  }

  public static ChannelSearchPresenter_Factory create(
      Provider<ChannelCacheContract> channelCacheProvider,
      Provider<ChannelFeedbackManager> channelFeedbackManagerProvider) {
    return new ChannelSearchPresenter_Factory(channelCacheProvider, channelFeedbackManagerProvider);
  }

  public static ChannelSearchPresenter newInstance(ChannelCacheContract channelCache,
      ChannelFeedbackManager channelFeedbackManager) {
    return new ChannelSearchPresenter(channelCache, channelFeedbackManager);
  }

  @Override
  public ChannelSearchPresenter get() {
    // Each call returns a separate presenter, even when both providers hand back the same
    // dependency objects.
    return newInstance(channelCacheProvider.get(), channelFeedbackManagerProvider.get());
  }
}
