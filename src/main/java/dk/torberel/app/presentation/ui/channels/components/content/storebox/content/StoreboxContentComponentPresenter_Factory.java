/*
 * Supplies StoreboxContentComponentPresenter to the graph from a receipts interactor provider.
 * Building has a side effect: the presenter's init registers itself as the listener of the
 * interactor it is given, so each get both creates a presenter and points that interactor's
 * callbacks at it.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dagger.internal.Factory;
import dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor;
import javax.inject.Provider;

/**
 * Builds a new StoreboxContentComponentPresenter on every get call.
 */
public final class StoreboxContentComponentPresenter_Factory implements Factory<StoreboxContentComponentPresenter> {
  private final Provider<StoreboxReceiptsInteractor> receiptsInteractorProvider;

  /**
   * The provider is stored without being called, so no interactor exists until get runs.
   */
  public StoreboxContentComponentPresenter_Factory(Provider<StoreboxReceiptsInteractor> receiptsInteractorProvider) {
    this.receiptsInteractorProvider = receiptsInteractorProvider;
  }

  @Override
  public StoreboxContentComponentPresenter get() {
    return new StoreboxContentComponentPresenter(receiptsInteractorProvider.get());
  }

  public static StoreboxContentComponentPresenter_Factory create(Provider<StoreboxReceiptsInteractor> receiptsInteractorProvider) {
    return new StoreboxContentComponentPresenter_Factory(receiptsInteractorProvider);
  }
}
