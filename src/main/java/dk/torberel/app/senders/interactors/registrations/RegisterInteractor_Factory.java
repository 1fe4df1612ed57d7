/*
 * Hands the dependency graph RegisterInteractor instances: create only wraps the two providers,
 * and each get then resolves the AppScope and TorberelApi providers and passes them to the
 * constructor in that order, so nothing is built until get is called.
 */
package dk.torberel.app.senders.interactors.registrations;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RegisterInteractor on every get call.
 */
public final class RegisterInteractor_Factory implements Factory<RegisterInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public RegisterInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterInteractor get() {
    // Both providers are asked on every call, never when the factory is made.
    return new RegisterInteractor(executorProvider.get(), apiProvider.get());
  }

  public static RegisterInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new RegisterInteractor_Factory(executorProvider, apiProvider);
  }
}
