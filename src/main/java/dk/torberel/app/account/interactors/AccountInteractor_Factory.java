/*
 * Keeps one Provider for each AccountInteractor constructor argument. get() asks every provider
 * for a value and passes the values to the constructor in parameter order, with no caching, so
 * every call yields a new interactor. create() is a static way to build the factory from the same
 * five providers.
 */
package dk.torberel.app.account.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new AccountInteractor on every get call.
 */
public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<LoginRepository> userManagerProvider;
  /**
   * This is a wildcard provider whose value goes to the Object parameter arg4, so no type is
   * checked at this point.
   */
  private final Provider<?> arg4Provider;

  public AccountInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg4Provider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public AccountInteractor get() {
    // Providers are asked in the order executor, api, appStateManager, userManager, arg4, and
    // whether a repeated call gets the same instances depends on each provider.
    return new AccountInteractor(executorProvider.get(), apiProvider.get(), appStateManagerProvider.get(), userManagerProvider.get(), arg4Provider.get());
  }

  public static AccountInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg4Provider) {
    // Same result as calling the constructor directly.
    return new AccountInteractor_Factory(executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, arg4Provider);
  }
}
