/*
 * Hands out ResendVerificationInteractor instances by reading the executor and api providers on
 * each get call and passing the two values to the constructor in that order.
 */
package dk.torberel.app.auth.interactors.verification;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ResendVerificationInteractor on every get call.
 */
public final class ResendVerificationInteractor_Factory implements Factory<ResendVerificationInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * It is asked once per get call, so the api object is shared across interactors only when this
   * provider caches it.
   */
  private final Provider<TorberelApi> apiProvider;

  public ResendVerificationInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ResendVerificationInteractor get() {
    // Every call builds a new interactor. Neither the constructor nor create checks the providers,
    // so a null one fails only here.
    return new ResendVerificationInteractor(executorProvider.get(), apiProvider.get());
  }

  public static ResendVerificationInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ResendVerificationInteractor_Factory(executorProvider, apiProvider);
  }
}
