/*
 * Wires GetStoreboxCardLinkInteractorImpl into the dependency graph: it keeps the executor and API
 * providers and reads them in get to build each instance.
 */
package dk.torberel.app.domain.interactors.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetStoreboxCardLinkInteractorImpl on every get call.
 */
public final class GetStoreboxCardLinkInteractorImpl_Factory implements Factory<GetStoreboxCardLinkInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public GetStoreboxCardLinkInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetStoreboxCardLinkInteractorImpl get() {
    // The executor goes to BaseInteractor and the API is kept for the card-link request; both are
    // fetched again from their providers on each call.
    return new GetStoreboxCardLinkInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetStoreboxCardLinkInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetStoreboxCardLinkInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
