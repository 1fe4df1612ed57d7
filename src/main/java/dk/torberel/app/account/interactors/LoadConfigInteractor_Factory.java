/*
 * Keeps one Provider for each LoadConfigInteractor argument. get() asks both providers on every
 * call and builds a new interactor from their values. create() does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ConfigRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoadConfigInteractor on every get call.
 */
public final class LoadConfigInteractor_Factory implements Factory<LoadConfigInteractor> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<AppScope> executorProvider;

  public LoadConfigInteractor_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<AppScope> executorProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LoadConfigInteractor get() {
    // In this class the repository comes first and the executor second, which is the reverse of
    // the profile interactors.
    return new LoadConfigInteractor(configRepositoryProvider.get(), executorProvider.get());
  }

  public static LoadConfigInteractor_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<AppScope> executorProvider) {
    return new LoadConfigInteractor_Factory(configRepositoryProvider, executorProvider);
  }
}
