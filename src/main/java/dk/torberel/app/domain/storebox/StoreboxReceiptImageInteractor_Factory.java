/*
 * Dagger factory for StoreboxReceiptImageInteractor: create stores the AppScope and TorberelApi
 * providers, and each get call reads both and constructs an interactor from them.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxReceiptImageInteractor on every get call.
 */
public final class StoreboxReceiptImageInteractor_Factory implements Factory<StoreboxReceiptImageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public StoreboxReceiptImageInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreboxReceiptImageInteractor get() {
    // Nothing is cached here, so two get calls give two interactors, which share dependencies only
    // if the providers return the same objects.
    return new StoreboxReceiptImageInteractor(executorProvider.get(), apiProvider.get());
  }

  public static StoreboxReceiptImageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new StoreboxReceiptImageInteractor_Factory(executorProvider, apiProvider);
  }
}
