/*
 * Dagger factory for SelectUserContractImpl, built from an AppScope provider and a LoginRepository
 * provider that get reads on each call.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SelectUserContractImpl on every get call.
 */
public final class SelectUserContractImpl_Factory implements Factory<SelectUserContractImpl> {
  private final Provider<AppScope> executorProvider;
  /**
   * Supplies the LoginRepository whose users list the interactor searches when it runs.
   */
  private final Provider<LoginRepository> userManagerProvider;

  public SelectUserContractImpl_Factory(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    this.executorProvider = executorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectUserContractImpl get() {
    // The repository is fixed per interactor at construction; its users are read later, in
    // execute.
    return new SelectUserContractImpl(executorProvider.get(), userManagerProvider.get());
  }

  public static SelectUserContractImpl_Factory create(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    return new SelectUserContractImpl_Factory(executorProvider, userManagerProvider);
  }
}
