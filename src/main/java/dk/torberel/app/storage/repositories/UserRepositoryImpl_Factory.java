/*
 * Builds UserRepositoryImpl for the dependency graph: create keeps the PrefManager provider, and
 * each get resolves it and passes the result to the constructor, so no PrefManager is requested
 * before the first get.
 */
package dk.torberel.app.storage.repositories;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;

/**
 * Builds a new UserRepositoryImpl on every get call.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<PrefManager> preferencesManagerProvider;

  public UserRepositoryImpl_Factory(Provider<PrefManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The provider decides whether instances share one PrefManager.
    return new UserRepositoryImpl(preferencesManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<PrefManager> preferencesManagerProvider) {
    return new UserRepositoryImpl_Factory(preferencesManagerProvider);
  }
}
