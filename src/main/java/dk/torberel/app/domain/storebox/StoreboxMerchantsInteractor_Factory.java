/*
 * Dagger factory that keeps providers for the AppScope executor and TorberelApi and, through get,
 * feeds their current values into the StoreboxMerchantsInteractor constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxMerchantsInteractor on every get call.
 */
public final class StoreboxMerchantsInteractor_Factory implements Factory<StoreboxMerchantsInteractor> {
  /**
   * Executor provider; read once per get and used as the first constructor argument.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public StoreboxMerchantsInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreboxMerchantsInteractor get() {
    // Argument order mirrors the constructor, executor first and then api; since the two types
    // differ, swapping them would not compile.
    return new StoreboxMerchantsInteractor(executorProvider.get(), apiProvider.get());
  }

  public static StoreboxMerchantsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new StoreboxMerchantsInteractor_Factory(executorProvider, apiProvider);
  }
}
