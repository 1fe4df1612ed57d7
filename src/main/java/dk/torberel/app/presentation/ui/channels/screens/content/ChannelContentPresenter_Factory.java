/*
 * Builds ChannelContentPresenter instances for Dagger from two providers, one for the channel info
 * contract and one for the notification interactor. create wraps the providers in a factory, and
 * newInstance builds a presenter from ready values. get joins the two by pulling one value from
 * each provider.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

import dagger.internal.Factory;

import dk.torberel.app.domain.channel.ChannelInfoContract;
import dk.torberel.app.domain.channel.NotificationInteractor;

import javax.inject.Provider;

public final class ChannelContentPresenter_Factory implements Factory<ChannelContentPresenter> {
  private final Provider<ChannelInfoContract> channelInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  public ChannelContentPresenter_Factory(Provider<ChannelInfoContract> channelInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    this.channelInteractorProvider = channelInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  public static ChannelContentPresenter_Factory create(
      Provider<ChannelInfoContract> channelInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    return new ChannelContentPresenter_Factory(channelInteractorProvider, notificationInteractorProvider);
  }

  public static ChannelContentPresenter newInstance(ChannelInfoContract channelInteractor,
      NotificationInteractor notificationInteractor) {
    return new ChannelContentPresenter(channelInteractor, notificationInteractor);
  }

  @Override
  public ChannelContentPresenter get() {
    // Each call pulls values from both providers in constructor order and returns a new presenter.
    // Whether the dependencies themselves are shared between presenters depends on how the
    // providers are bound.
    return newInstance(channelInteractorProvider.get(), notificationInteractorProvider.get());
  }
}
