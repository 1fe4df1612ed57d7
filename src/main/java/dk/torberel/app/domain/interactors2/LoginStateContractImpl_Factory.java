/*
 * Wires LoginStateContractImpl into the dependency graph: it keeps the executor provider and the
 * AuthClient provider, and get reads both to build the interactor.
 */
package dk.torberel.app.domain.interactors2;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AuthClient;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoginStateContractImpl on every get call.
 */
public final class LoginStateContractImpl_Factory implements Factory<LoginStateContractImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<AuthClient> authClientProvider;

  public LoginStateContractImpl_Factory(Provider<AppScope> executorProvider, Provider<AuthClient> authClientProvider) {
    this.executorProvider = executorProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public LoginStateContractImpl get() {
    // The new instance has no input or view yet; without an input, execute reports a missing web
    // token through the view's showError, if a view is set.
    return new LoginStateContractImpl(executorProvider.get(), authClientProvider.get());
  }

  public static LoginStateContractImpl_Factory create(Provider<AppScope> executorProvider, Provider<AuthClient> authClientProvider) {
    return new LoginStateContractImpl_Factory(executorProvider, authClientProvider);
  }
}
