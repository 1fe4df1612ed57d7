/*
 * Hands out ConfirmVerificationInteractor instances by reading the executor and api providers on
 * each get call and passing the two values to the constructor in that order.
 */
package dk.torberel.app.auth.interactors.verification;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ConfirmVerificationInteractor on every get call.
 */
public final class ConfirmVerificationInteractor_Factory implements Factory<ConfirmVerificationInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * It is asked once per get call, so the api object is shared across interactors only if this
   * provider returns the same one every time.
   */
  private final Provider<TorberelApi> apiProvider;

  public ConfirmVerificationInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfirmVerificationInteractor get() {
    // A new interactor comes back on every call. A null provider fails here with
    // NullPointerException, because no earlier step checks it.
    return new ConfirmVerificationInteractor(executorProvider.get(), apiProvider.get());
  }

  public static ConfirmVerificationInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ConfirmVerificationInteractor_Factory(executorProvider, apiProvider);
  }
}
