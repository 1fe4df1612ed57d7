/*
 * Builds ConnectStoreboxPresenter instances for Dagger from providers of the contact update,
 * channel activation and receipt delete interactors. create and the constructor only keep the
 * providers. get resolves one value from each provider and passes them to newInstance, which calls
 * the presenter constructor.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dagger.internal.Factory;

import dk.torberel.app.domain.storebox.ChannelActivationInteractor;
import dk.torberel.app.domain.storebox.ContactUpdateInteractor;
import dk.torberel.app.domain.storebox.ReceiptDeleteInteractor;

import javax.inject.Provider;

public final class ConnectStoreboxPresenter_Factory implements Factory<ConnectStoreboxPresenter> {
  private final Provider<ContactUpdateInteractor> contactUpdateInteractorProvider;

  private final Provider<ChannelActivationInteractor> channelActivationInteractorProvider;

  private final Provider<ReceiptDeleteInteractor> receiptDeleteInteractorProvider;

  /**
   * This parameter order is the one used by create, get and newInstance, and it matches the
   * presenter constructor's parameters: contact update, channel activation, receipt delete.
   */
  public ConnectStoreboxPresenter_Factory(
      Provider<ContactUpdateInteractor> contactUpdateInteractorProvider,
      Provider<ChannelActivationInteractor> channelActivationInteractorProvider,
      Provider<ReceiptDeleteInteractor> receiptDeleteInteractorProvider) {
    this.contactUpdateInteractorProvider = contactUpdateInteractorProvider;
    this.channelActivationInteractorProvider = channelActivationInteractorProvider;
    this.receiptDeleteInteractorProvider = receiptDeleteInteractorProvider;
  }

  public static ConnectStoreboxPresenter_Factory create(
      Provider<ContactUpdateInteractor> contactUpdateInteractorProvider,
      Provider<ChannelActivationInteractor> channelActivationInteractorProvider,
      Provider<ReceiptDeleteInteractor> receiptDeleteInteractorProvider) {
    return new ConnectStoreboxPresenter_Factory(contactUpdateInteractorProvider, channelActivationInteractorProvider, receiptDeleteInteractorProvider);
  }

  public static ConnectStoreboxPresenter newInstance(
      ContactUpdateInteractor contactUpdateInteractor,
      ChannelActivationInteractor channelActivationInteractor,
      ReceiptDeleteInteractor receiptDeleteInteractor) {
    return new ConnectStoreboxPresenter(contactUpdateInteractor, channelActivationInteractor, receiptDeleteInteractor);
  }

  @Override
  public ConnectStoreboxPresenter get() {
    // Resolves the three providers in constructor order on every call and returns a new presenter,
    // so two calls never return the same presenter object.
    return newInstance(contactUpdateInteractorProvider.get(), channelActivationInteractorProvider.get(), receiptDeleteInteractorProvider.get());
  }
}
