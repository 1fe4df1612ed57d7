/*
 * Supplies Dagger with ChannelOpeningComponentPresenter instances. It holds one provider for the
 * channel loader and one for the install interactor.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

import dagger.internal.Factory;
import dk.torberel.app.domain.channel.ChannelInfoContract;
import dk.torberel.app.domain.channel.DeleteInteractor;
import javax.inject.Provider;

/**
 * Builds a new ChannelOpeningComponentPresenter on every get call.
 */
public final class ChannelOpeningComponentPresenter_Factory implements Factory<ChannelOpeningComponentPresenter> {
  private final Provider<ChannelInfoContract> getChannelInteractorProvider;
  private final Provider<DeleteInteractor> installChannelInteractorProvider;

  public ChannelOpeningComponentPresenter_Factory(Provider<ChannelInfoContract> getChannelInteractorProvider, Provider<DeleteInteractor> installChannelInteractorProvider) {
    this.getChannelInteractorProvider = getChannelInteractorProvider;
    this.installChannelInteractorProvider = installChannelInteractorProvider;
  }

  @Override
  public ChannelOpeningComponentPresenter get() {
    // Both providers are resolved on each call, in the constructor's order: the channel loader
    // first, then the install interactor.
    return new ChannelOpeningComponentPresenter(getChannelInteractorProvider.get(), installChannelInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get.
   */
  public static ChannelOpeningComponentPresenter_Factory create(Provider<ChannelInfoContract> getChannelInteractorProvider, Provider<DeleteInteractor> installChannelInteractorProvider) {
    return new ChannelOpeningComponentPresenter_Factory(getChannelInteractorProvider, installChannelInteractorProvider);
  }
}
