/*
 * Keeps one Provider for each UserInteractor argument. get() asks both providers on every call and
 * builds a new interactor, with nothing cached. create() does the same as the constructor.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new UserInteractor on every get call.
 */
public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<LoginRepository> userManagerProvider;

  public UserInteractor_Factory(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    this.executorProvider = executorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInteractor get() {
    // The executor value is passed first, then the LoginRepository value.
    return new UserInteractor(executorProvider.get(), userManagerProvider.get());
  }

  public static UserInteractor_Factory create(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    return new UserInteractor_Factory(executorProvider, userManagerProvider);
  }
}
