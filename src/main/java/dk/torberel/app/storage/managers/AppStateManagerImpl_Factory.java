package dk.torberel.app.storage.managers;

import dagger.internal.Factory;

import dk.torberel.app.domain.repositories.AppStateStore;

import javax.inject.Provider;

/**
 * Builds a new AppStateManagerImpl on every get(), each over the repository the provider hands out.
 */
public final class AppStateManagerImpl_Factory implements Factory<AppStateManagerImpl> {
  private final Provider<AppStateStore> appStateRepositoryProvider;

  public AppStateManagerImpl_Factory(Provider<AppStateStore> appStateRepositoryProvider) {
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public AppStateManagerImpl get() {
    return newInstance(appStateRepositoryProvider.get());
  }

  public static AppStateManagerImpl_Factory create(Provider<AppStateStore> appStateRepositoryProvider) {
    return new AppStateManagerImpl_Factory(appStateRepositoryProvider);
  }

  public static AppStateManagerImpl newInstance(AppStateStore appStateRepository) {
    return new AppStateManagerImpl(appStateRepository);
  }
}
