/*
 * Keeps one Provider for each ProfileImageInteractor argument. get() asks both providers on every
 * call and builds a new interactor, with nothing cached. create() is a static way to build the
 * factory and does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ProfileImageInteractor on every get call.
 */
public final class ProfileImageInteractor_Factory implements Factory<ProfileImageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageActions> profileRepositoryProvider;

  public ProfileImageInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileImageInteractor get() {
    // The executor value is passed first, then the MessageActions value.
    return new ProfileImageInteractor(executorProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfileImageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    return new ProfileImageInteractor_Factory(executorProvider, profileRepositoryProvider);
  }
}
