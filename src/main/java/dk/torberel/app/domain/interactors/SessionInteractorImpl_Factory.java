/*
 * SessionInteractorImpl_Factory is a Dagger Factory holding one provider for each of the eleven
 * constructor parameters of SessionInteractorImpl. The constructor and create only store the
 * providers. get calls every provider once and passes the results straight to the constructor, so
 * each get builds a new SessionInteractorImpl. Whether its collaborators are shared depends on how
 * each provider is bound. The provider order in get must follow the constructor's parameter order.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.repositories.UserRepository;
import dk.torberel.app.domain.state.AccountManager;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.settings.managers.RefreshManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SessionInteractorImpl on every get call.
 */
public final class SessionInteractorImpl_Factory implements Factory<SessionInteractorImpl> {
  /**
   * The first of eleven providers, declared in the constructor's parameter order.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<RefreshManager> refreshManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * Supplies the CacheManager2 that the interactor stores as fileCacheManager.
   */
  private final Provider<CacheManager2> fileCacheManagerProvider;
  /**
   * Supplies the plain CacheManager that the interactor stores as connectionManager.
   */
  private final Provider<CacheManager> connectionManagerProvider;
  /**
   * Supplies the LoginRepository that the interactor stores as userManager.
   */
  private final Provider<LoginRepository> userManagerProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<PrefManager> preferencesManagerProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the eleven providers. Nothing is resolved until get, so building the factory
   * cannot fail on a missing dependency.
   */
  public SessionInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<RefreshManager> refreshManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppStateManager> appStateManagerProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<CacheManager> connectionManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<TorberelApi> apiProvider, Provider<PrefManager> preferencesManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AccountManager> accountManagerProvider) {
    this.executorProvider = executorProvider;
    this.refreshManagerProvider = refreshManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SessionInteractorImpl get() {
    // Java evaluates these eleven calls left to right, from executorProvider to
    // accountManagerProvider. If one throws, the rest are skipped and no interactor is made.
    return new SessionInteractorImpl(executorProvider.get(), refreshManagerProvider.get(), userRepositoryProvider.get(), appStateManagerProvider.get(), fileCacheManagerProvider.get(), connectionManagerProvider.get(), userManagerProvider.get(), apiProvider.get(), preferencesManagerProvider.get(), appConfigProvider.get(), accountManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; the same eleven providers go in, in the same order.
   */
  public static SessionInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<RefreshManager> refreshManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppStateManager> appStateManagerProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<CacheManager> connectionManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<TorberelApi> apiProvider, Provider<PrefManager> preferencesManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AccountManager> accountManagerProvider) {
    return new SessionInteractorImpl_Factory(executorProvider, refreshManagerProvider, userRepositoryProvider, appStateManagerProvider, fileCacheManagerProvider, connectionManagerProvider, userManagerProvider, apiProvider, preferencesManagerProvider, appConfigProvider, accountManagerProvider);
  }
}
