/*
 * Dagger factory for VerificationCheckContractImpl: create stores three Providers, and each get
 * asks all three for a value at that moment and passes them in constructor order. Whether the
 * executor, api or state manager is shared between interactors depends only on the Providers given
 * to create.
 */
package dk.torberel.app.domain.interactors2;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new VerificationCheckContractImpl on every get call.
 */
public final class VerificationCheckContractImpl_Factory implements Factory<VerificationCheckContractImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppStateManager> appStateManagerProvider;

  public VerificationCheckContractImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public VerificationCheckContractImpl get() {
    // The order must match the constructor: executor, then api, then state manager.
    return new VerificationCheckContractImpl(executorProvider.get(), apiProvider.get(), appStateManagerProvider.get());
  }

  public static VerificationCheckContractImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider) {
    return new VerificationCheckContractImpl_Factory(executorProvider, apiProvider, appStateManagerProvider);
  }
}
