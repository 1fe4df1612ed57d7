/*
 * Creates ChannelContentComponentPresenter instances for Dagger from six providers, one for each
 * constructor argument. The constructor and create only store the providers. get resolves every
 * provider again and builds a new presenter through newInstance, and this class keeps no presenter
 * itself. newInstance can also be called directly with ready dependencies.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web;

import dagger.internal.Factory;

import dk.torberel.app.domain.channel.ChannelNotificationContract;
import dk.torberel.app.domain.channel.ChannelTransactionContract;
import dk.torberel.app.domain.channel.ContentLinkContract;
import dk.torberel.app.domain.encryption.DecryptLoginContract;
import dk.torberel.app.domain.channel.ChannelItemLinkInteractor;
import dk.torberel.app.domain.repositories.AppStateStore;

import javax.inject.Provider;

public final class ChannelContentComponentPresenterFactory implements Factory<ChannelContentComponentPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter, and get resolves them in the
   * constructor's order.
   */
  private final Provider<ContentLinkContract> getChannelContentLinkInteractorProvider;

  private final Provider<ChannelItemLinkInteractor> getChannelContentItemLinkInteractorProvider;

  private final Provider<ChannelNotificationContract> getChannelWithRefDataInteractorProvider;

  private final Provider<DecryptLoginContract> decryptUserLoginInfoInteractorProvider;

  private final Provider<ChannelTransactionContract> getTransactionIdInteractorProvider;

  private final Provider<AppStateStore> appStateRepositoryProvider;

  /**
   * Nothing is resolved here; the providers are only read when get is called.
   */
  public ChannelContentComponentPresenterFactory(Provider<ContentLinkContract> getChannelContentLinkInteractorProvider,
      Provider<ChannelItemLinkInteractor> getChannelContentItemLinkInteractorProvider,
      Provider<ChannelNotificationContract> getChannelWithRefDataInteractorProvider,
      Provider<DecryptLoginContract> decryptUserLoginInfoInteractorProvider,
      Provider<ChannelTransactionContract> getTransactionIdInteractorProvider,
      Provider<AppStateStore> appStateRepositoryProvider) {
    this.getChannelContentLinkInteractorProvider = getChannelContentLinkInteractorProvider;
    this.getChannelContentItemLinkInteractorProvider = getChannelContentItemLinkInteractorProvider;
    this.getChannelWithRefDataInteractorProvider = getChannelWithRefDataInteractorProvider;
    this.decryptUserLoginInfoInteractorProvider = decryptUserLoginInfoInteractorProvider;
    this.getTransactionIdInteractorProvider = getTransactionIdInteractorProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static ChannelContentComponentPresenterFactory create(
      Provider<ContentLinkContract> getChannelContentLinkInteractorProvider,
      Provider<ChannelItemLinkInteractor> getChannelContentItemLinkInteractorProvider,
      Provider<ChannelNotificationContract> getChannelWithRefDataInteractorProvider,
      Provider<DecryptLoginContract> decryptUserLoginInfoInteractorProvider,
      Provider<ChannelTransactionContract> getTransactionIdInteractorProvider,
      Provider<AppStateStore> appStateRepositoryProvider) {
    return new ChannelContentComponentPresenterFactory(getChannelContentLinkInteractorProvider,
        getChannelContentItemLinkInteractorProvider, getChannelWithRefDataInteractorProvider,
        decryptUserLoginInfoInteractorProvider, getTransactionIdInteractorProvider, appStateRepositoryProvider);
  }

  /**
   * Every parameter has a distinct type, so passing the dependencies in the wrong order fails to
   * compile instead of mixing them up.
   */
  public static ChannelContentComponentPresenter newInstance(ContentLinkContract getChannelContentLinkInteractor,
      ChannelItemLinkInteractor getChannelContentItemLinkInteractor,
      ChannelNotificationContract getChannelWithRefDataInteractor, DecryptLoginContract decryptUserLoginInfoInteractor,
      ChannelTransactionContract getTransactionIdInteractor, AppStateStore appStateRepository) {
    return new ChannelContentComponentPresenter(getChannelContentLinkInteractor, getChannelContentItemLinkInteractor,
        getChannelWithRefDataInteractor, decryptUserLoginInfoInteractor, getTransactionIdInteractor, appStateRepository);
  }

  @Override
  public ChannelContentComponentPresenter get() {
    // Each call resolves all six providers, so each new presenter gets whatever the providers hand
    // out at that moment.
    return newInstance(getChannelContentLinkInteractorProvider.get(), getChannelContentItemLinkInteractorProvider.get(),
        getChannelWithRefDataInteractorProvider.get(), decryptUserLoginInfoInteractorProvider.get(),
        getTransactionIdInteractorProvider.get(), appStateRepositoryProvider.get());
  }
}
