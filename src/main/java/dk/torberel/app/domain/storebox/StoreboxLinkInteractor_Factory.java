/*
 * Dagger factory for StoreboxLinkInteractor, holding providers of the AppScope executor and
 * TorberelApi that get reads on each call and passes, executor first, to the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxLinkInteractor on every get call.
 */
public final class StoreboxLinkInteractor_Factory implements Factory<StoreboxLinkInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public StoreboxLinkInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreboxLinkInteractor get() {
    return new StoreboxLinkInteractor(executorProvider.get(), apiProvider.get());
  }

  /**
   * Static entry point for the graph; it only stores the two providers, so nothing is resolved
   * until get runs.
   */
  public static StoreboxLinkInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new StoreboxLinkInteractor_Factory(executorProvider, apiProvider);
  }
}
