/*
 * Dagger factory for VerificationStateContractImpl: create stores the executor and api Providers,
 * and get reads both at call time, so the Providers' scope decides whether interactors share them.
 */
package dk.torberel.app.domain.interactors2;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new VerificationStateContractImpl on every get call.
 */
public final class VerificationStateContractImpl_Factory implements Factory<VerificationStateContractImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public VerificationStateContractImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerificationStateContractImpl get() {
    // Unlike the check factory, no AppStateManager is passed; the argument order is executor, then
    // api.
    return new VerificationStateContractImpl(executorProvider.get(), apiProvider.get());
  }

  public static VerificationStateContractImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new VerificationStateContractImpl_Factory(executorProvider, apiProvider);
  }
}
