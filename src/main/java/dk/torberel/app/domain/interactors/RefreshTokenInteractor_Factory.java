/*
 * RefreshTokenInteractor_Factory is a Dagger Factory pairing an AppScope provider with an untyped
 * second provider. get passes both values to a new RefreshTokenInteractor.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RefreshTokenInteractor on every get call.
 */
public final class RefreshTokenInteractor_Factory implements Factory<RefreshTokenInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * The wildcard type means the value arrives as Object, matching the constructor's Object
   * parameter.
   */
  private final Provider<?> arg1Provider;

  public RefreshTokenInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public RefreshTokenInteractor get() {
    // The executor is fetched first, then arg1, on each call.
    return new RefreshTokenInteractor(executorProvider.get(), arg1Provider.get());
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static RefreshTokenInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    return new RefreshTokenInteractor_Factory(executorProvider, arg1Provider);
  }
}
