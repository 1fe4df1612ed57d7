/*
 * Hands out SessionProfileInteractor instances by reading its two providers on each get call and
 * passing the results to the constructor in order.
 */
package dk.torberel.app.auth.interactors.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SessionProfileInteractor on every get call.
 */
public final class SessionProfileInteractor_Factory implements Factory<SessionProfileInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * A wildcard provider to match the Object parameter; its value is passed through untyped.
   */
  private final Provider<?> arg1Provider;

  public SessionProfileInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public SessionProfileInteractor get() {
    // Both providers are asked again on every call, so whether instances share dependencies
    // depends only on how those providers were built.
    return new SessionProfileInteractor(executorProvider.get(), arg1Provider.get());
  }

  public static SessionProfileInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    return new SessionProfileInteractor_Factory(executorProvider, arg1Provider);
  }
}
