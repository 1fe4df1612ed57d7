/*
 * Supplies VerifyUserInteractorImpl to the injection graph from three providers. get queries the
 * executor, user repository and API providers in that order, matching the constructor's
 * parameters; because the three types differ, a mismatched order fails to compile rather than
 * mis-wiring.
 */
package dk.torberel.app.auth.interactors.account;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.UserRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new VerifyUserInteractorImpl on every get call.
 */
public final class VerifyUserInteractorImpl_Factory implements Factory<VerifyUserInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<TorberelApi> apiProvider;

  public VerifyUserInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<UserRepository> userRepositoryProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerifyUserInteractorImpl get() {
    // A fresh instance is built per call, so two calls return different objects even if the
    // providers hand back the same dependencies.
    return new VerifyUserInteractorImpl(executorProvider.get(), userRepositoryProvider.get(), apiProvider.get());
  }

  public static VerifyUserInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<UserRepository> userRepositoryProvider, Provider<TorberelApi> apiProvider) {
    return new VerifyUserInteractorImpl_Factory(executorProvider, userRepositoryProvider, apiProvider);
  }
}
