/*
 * Keeps one Provider for each RefreshConfigInteractor argument. get() asks both providers on every
 * call and builds a new interactor from their values, with nothing cached. create() does the same
 * as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ConfigRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RefreshConfigInteractor on every get call.
 */
public final class RefreshConfigInteractor_Factory implements Factory<RefreshConfigInteractor> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<AppScope> executorProvider;

  public RefreshConfigInteractor_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<AppScope> executorProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RefreshConfigInteractor get() {
    // The repository is passed first and the executor second, following the constructor's
    // parameter order.
    return new RefreshConfigInteractor(configRepositoryProvider.get(), executorProvider.get());
  }

  public static RefreshConfigInteractor_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<AppScope> executorProvider) {
    return new RefreshConfigInteractor_Factory(configRepositoryProvider, executorProvider);
  }
}
