/*
 * Lets the graph build OpenMessageInteractor from an AppScope executor and the TorberelApi. Each
 * get() asks both providers again and returns a new interactor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new OpenMessageInteractor on every get call.
 */
public final class OpenMessageInteractor_Factory implements Factory<OpenMessageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public OpenMessageInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OpenMessageInteractor get() {
    // The executor comes first and the api second, matching the order of the constructor's
    // parameters.
    return new OpenMessageInteractor(executorProvider.get(), apiProvider.get());
  }

  public static OpenMessageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new OpenMessageInteractor_Factory(executorProvider, apiProvider);
  }
}
