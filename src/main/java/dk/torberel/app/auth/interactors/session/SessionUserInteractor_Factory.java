/*
 * Hands out SessionUserInteractor instances by reading the executor and login-repository providers
 * on each get call and passing the results, in that order, to the constructor.
 */
package dk.torberel.app.auth.interactors.session;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SessionUserInteractor on every get call.
 */
public final class SessionUserInteractor_Factory implements Factory<SessionUserInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * Its value goes in as the second constructor argument. Sharing one repository across
   * interactors works only if this provider returns the same object each time.
   */
  private final Provider<LoginRepository> userManagerProvider;

  public SessionUserInteractor_Factory(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    this.executorProvider = executorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SessionUserInteractor get() {
    // A null provider reference throws NullPointerException here, not at construction, because
    // neither the constructor nor create checks its arguments.
    return new SessionUserInteractor(executorProvider.get(), userManagerProvider.get());
  }

  public static SessionUserInteractor_Factory create(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
    return new SessionUserInteractor_Factory(executorProvider, userManagerProvider);
  }
}
