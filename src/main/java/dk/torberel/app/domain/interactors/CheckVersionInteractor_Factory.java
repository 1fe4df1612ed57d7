/*
 * CheckVersionInteractor_Factory is a Dagger Factory that keeps two providers and builds a
 * CheckVersionInteractor from them. No provider is called until get, so each build takes its
 * dependencies at that moment.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new CheckVersionInteractor on every get call.
 */
public final class CheckVersionInteractor_Factory implements Factory<CheckVersionInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public CheckVersionInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckVersionInteractor get() {
    // Java evaluates the arguments left to right, so the executor is fetched before the api. If a
    // provider throws, no instance is built.
    return new CheckVersionInteractor(executorProvider.get(), apiProvider.get());
  }

  /**
   * Static creation path, the same as calling the constructor.
   */
  public static CheckVersionInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new CheckVersionInteractor_Factory(executorProvider, apiProvider);
  }
}
