/*
 * Wires GetStoreboxReceiptInteractorImpl into the dependency graph: it stores the executor and API
 * providers, and get reads them in constructor order.
 */
package dk.torberel.app.domain.interactors.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetStoreboxReceiptInteractorImpl on every get call.
 */
public final class GetStoreboxReceiptInteractorImpl_Factory implements Factory<GetStoreboxReceiptInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public GetStoreboxReceiptInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetStoreboxReceiptInteractorImpl get() {
    // Input and callback are not set here. Call setInput and setCallback on the new instance
    // before execute; otherwise the load reports an error, or no one receives the outcome.
    return new GetStoreboxReceiptInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetStoreboxReceiptInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetStoreboxReceiptInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
