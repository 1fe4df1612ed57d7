/*
 * Keeps one Provider for each DeleteProfileInteractor argument and builds a new interactor
 * whenever get() is called. Nothing is cached, so each call asks both providers again. create() is
 * a static way to build the factory and does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DeleteProfileInteractor on every get call.
 */
public final class DeleteProfileInteractor_Factory implements Factory<DeleteProfileInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageActions> profileRepositoryProvider;

  public DeleteProfileInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteProfileInteractor get() {
    // The executor value is passed first and the MessageActions value second, matching the
    // constructor's parameter order.
    return new DeleteProfileInteractor(executorProvider.get(), profileRepositoryProvider.get());
  }

  public static DeleteProfileInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    return new DeleteProfileInteractor_Factory(executorProvider, profileRepositoryProvider);
  }
}
