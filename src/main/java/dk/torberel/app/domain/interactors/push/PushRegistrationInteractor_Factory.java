/*
 * Wires PushRegistrationInteractor into the dependency graph: it holds the executor and API
 * providers, and get reads them to build each instance.
 */
package dk.torberel.app.domain.interactors.push;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new PushRegistrationInteractor on every get call.
 */
public final class PushRegistrationInteractor_Factory implements Factory<PushRegistrationInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public PushRegistrationInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PushRegistrationInteractor get() {
    return new PushRegistrationInteractor(executorProvider.get(), apiProvider.get());
  }

  public static PushRegistrationInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    // This static entry works like the constructor: it stores the providers without calling them,
    // so no executor or API is fetched until get runs.
    return new PushRegistrationInteractor_Factory(executorProvider, apiProvider);
  }
}
