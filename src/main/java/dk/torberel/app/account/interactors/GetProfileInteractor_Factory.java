/*
 * Keeps one Provider for each GetProfileInteractor argument. get() asks both providers on every
 * call and passes their values to a new interactor, with nothing cached. create() is a static way
 * to build the factory and does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetProfileInteractor on every get call.
 */
public final class GetProfileInteractor_Factory implements Factory<GetProfileInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageActions> profileRepositoryProvider;

  public GetProfileInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileInteractor get() {
    // The executor value is passed first, then the MessageActions value.
    return new GetProfileInteractor(executorProvider.get(), profileRepositoryProvider.get());
  }

  public static GetProfileInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    return new GetProfileInteractor_Factory(executorProvider, profileRepositoryProvider);
  }
}
