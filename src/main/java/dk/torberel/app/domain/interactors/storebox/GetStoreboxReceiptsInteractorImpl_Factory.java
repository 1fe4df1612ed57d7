/*
 * Wires GetStoreboxReceiptsInteractorImpl into the dependency graph: it keeps the executor and API
 * providers, and get reads both; create builds the same factory as the constructor.
 */
package dk.torberel.app.domain.interactors.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetStoreboxReceiptsInteractorImpl on every get call.
 */
public final class GetStoreboxReceiptsInteractorImpl_Factory implements Factory<GetStoreboxReceiptsInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public GetStoreboxReceiptsInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetStoreboxReceiptsInteractorImpl get() {
    // The instance comes back without a listener, so setListener must be called before execute, or
    // the receipts and any error are dropped.
    return new GetStoreboxReceiptsInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetStoreboxReceiptsInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetStoreboxReceiptsInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
