/*
 * Keeps one Provider for each ClearUserInteractor constructor argument. get() asks each provider
 * for a value on every call and passes the values on in parameter order, with nothing cached.
 * create() wraps the same three providers in a new factory.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ClearUserInteractor on every get call.
 */
public final class ClearUserInteractor_Factory implements Factory<ClearUserInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * This is a wildcard provider whose value goes to the Object parameter arg2, so any type is
   * accepted.
   */
  private final Provider<?> arg2Provider;

  public ClearUserInteractor_Factory(Provider<AppScope> executorProvider, Provider<AppStateManager> appStateManagerProvider, Provider<?> arg2Provider) {
    this.executorProvider = executorProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public ClearUserInteractor get() {
    // Providers are asked in the order executor, appStateManager, arg2 on every call.
    return new ClearUserInteractor(executorProvider.get(), appStateManagerProvider.get(), arg2Provider.get());
  }

  public static ClearUserInteractor_Factory create(Provider<AppScope> executorProvider, Provider<AppStateManager> appStateManagerProvider, Provider<?> arg2Provider) {
    return new ClearUserInteractor_Factory(executorProvider, appStateManagerProvider, arg2Provider);
  }
}
