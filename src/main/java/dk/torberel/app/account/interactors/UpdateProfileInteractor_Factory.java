/*
 * Keeps one Provider for each UpdateProfileInteractor argument. get() asks both providers on every
 * call and builds a new interactor from their values, with nothing cached. create() is a static
 * way to build the factory and does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new UpdateProfileInteractor on every get call.
 */
public final class UpdateProfileInteractor_Factory implements Factory<UpdateProfileInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageActions> profileRepositoryProvider;

  public UpdateProfileInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateProfileInteractor get() {
    // The executor value is passed first, then the MessageActions value.
    return new UpdateProfileInteractor(executorProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateProfileInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    return new UpdateProfileInteractor_Factory(executorProvider, profileRepositoryProvider);
  }
}
