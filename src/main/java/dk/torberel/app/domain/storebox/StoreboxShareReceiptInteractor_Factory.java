/*
 * Dagger factory for StoreboxShareReceiptInteractor, built by create from an AppScope provider and
 * a TorberelApi provider.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxShareReceiptInteractor on every get call.
 */
public final class StoreboxShareReceiptInteractor_Factory implements Factory<StoreboxShareReceiptInteractor> {
  /**
   * Both provider fields are final and set once in the constructor, so a factory always builds
   * from the same two providers.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public StoreboxShareReceiptInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreboxShareReceiptInteractor get() {
    // Each call reads the providers again and constructs a new interactor; no instance is kept
    // here.
    return new StoreboxShareReceiptInteractor(executorProvider.get(), apiProvider.get());
  }

  public static StoreboxShareReceiptInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new StoreboxShareReceiptInteractor_Factory(executorProvider, apiProvider);
  }
}
