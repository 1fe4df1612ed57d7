/*
 * Hands out StartSessionInteractor instances for the graph. Each get call reads the executor, api
 * and config providers in that order and passes the values straight to the constructor, so the
 * factory holds providers only and never an interactor.
 */
package dk.torberel.app.auth.interactors.session;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StartSessionInteractor on every get call.
 */
public final class StartSessionInteractor_Factory implements Factory<StartSessionInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  /**
   * Its value is the third constructor argument. Swapping this with apiProvider would fail to
   * compile, because the types differ.
   */
  private final Provider<AppConfig> appConfigProvider;

  public StartSessionInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StartSessionInteractor get() {
    // Every call builds a new interactor and asks each provider again. The resulting instances
    // share a dependency only when that provider caches.
    return new StartSessionInteractor(executorProvider.get(), apiProvider.get(), appConfigProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the providers are stored unchecked.
   */
  public static StartSessionInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new StartSessionInteractor_Factory(executorProvider, apiProvider, appConfigProvider);
  }
}
