/*
 * Dagger factory that turns two providers, one for the AppScope executor and one for TorberelApi,
 * into StoreboxCardLinkInteractor instances; create wraps the providers and get builds.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxCardLinkInteractor on every get call.
 */
public final class StoreboxCardLinkInteractor_Factory implements Factory<StoreboxCardLinkInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public StoreboxCardLinkInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreboxCardLinkInteractor get() {
    // Both providers are read at call time, in constructor order, so whether two interactors share
    // an executor or an API depends on the graph's bindings, not on this factory.
    return new StoreboxCardLinkInteractor(executorProvider.get(), apiProvider.get());
  }

  public static StoreboxCardLinkInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new StoreboxCardLinkInteractor_Factory(executorProvider, apiProvider);
  }
}
