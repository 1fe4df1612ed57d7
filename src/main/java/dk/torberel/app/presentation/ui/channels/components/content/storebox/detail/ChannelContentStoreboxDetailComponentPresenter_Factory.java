/*
 * Supplies ChannelContentStoreboxDetailComponentPresenter to the graph from four interactor
 * providers, one for each of the presenter's receipt actions. Each get draws one value from each
 * provider in constructor order and builds a new presenter. That presenter's init then registers
 * its callbacks on those four interactors.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import dagger.internal.Factory;
import dk.torberel.app.domain.storebox.ReceiptArchiveInteractor;
import dk.torberel.app.domain.storebox.ReceiptDetailInteractor;
import dk.torberel.app.domain.storebox.ReceiptMoveInteractor;
import dk.torberel.app.domain.storebox.StoreboxReceiptView;
import javax.inject.Provider;

/**
 * Builds a new ChannelContentStoreboxDetailComponentPresenter on every get call.
 */
public final class ChannelContentStoreboxDetailComponentPresenter_Factory implements Factory<ChannelContentStoreboxDetailComponentPresenter> {
  /**
   * The roles as the presenter uses them: the StoreboxReceiptView provider feeds loading,
   * ReceiptArchiveInteractor deleting, ReceiptMoveInteractor saving, and ReceiptDetailInteractor
   * sharing.
   */
  private final Provider<StoreboxReceiptView> receiptInteractorProvider;
  private final Provider<ReceiptArchiveInteractor> deleteReceiptInteractorProvider;
  private final Provider<ReceiptMoveInteractor> saveReceiptInteractorProvider;
  private final Provider<ReceiptDetailInteractor> shareReceiptInteractorProvider;

  /**
   * The providers are stored without being called, so no interactor is created until get runs.
   */
  public ChannelContentStoreboxDetailComponentPresenter_Factory(Provider<StoreboxReceiptView> receiptInteractorProvider, Provider<ReceiptArchiveInteractor> deleteReceiptInteractorProvider, Provider<ReceiptMoveInteractor> saveReceiptInteractorProvider, Provider<ReceiptDetailInteractor> shareReceiptInteractorProvider) {
    this.receiptInteractorProvider = receiptInteractorProvider;
    this.deleteReceiptInteractorProvider = deleteReceiptInteractorProvider;
    this.saveReceiptInteractorProvider = saveReceiptInteractorProvider;
    this.shareReceiptInteractorProvider = shareReceiptInteractorProvider;
  }

  @Override
  public ChannelContentStoreboxDetailComponentPresenter get() {
    // The argument order must match the presenter's constructor; the four types differ, so a swap
    // fails to compile.
    return new ChannelContentStoreboxDetailComponentPresenter(receiptInteractorProvider.get(), deleteReceiptInteractorProvider.get(), saveReceiptInteractorProvider.get(), shareReceiptInteractorProvider.get());
  }

  public static ChannelContentStoreboxDetailComponentPresenter_Factory create(Provider<StoreboxReceiptView> receiptInteractorProvider, Provider<ReceiptArchiveInteractor> deleteReceiptInteractorProvider, Provider<ReceiptMoveInteractor> saveReceiptInteractorProvider, Provider<ReceiptDetailInteractor> shareReceiptInteractorProvider) {
    return new ChannelContentStoreboxDetailComponentPresenter_Factory(receiptInteractorProvider, deleteReceiptInteractorProvider, saveReceiptInteractorProvider, shareReceiptInteractorProvider);
  }
}
