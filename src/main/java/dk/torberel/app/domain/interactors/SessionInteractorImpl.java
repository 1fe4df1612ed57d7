/*
 * SessionInteractorImpl takes eleven collaborators in its constructor and keeps each in a final
 * field. These include the API, preferences, two cache managers, a login repository, the account
 * and app-state managers, config and a refresh manager. Some field names differ from their types,
 * so go by the types: fileCacheManager is a CacheManager2, connectionManager is a CacheManager,
 * and userManager is a LoginRepository.
 */
package dk.torberel.app.domain.interactors;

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
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SessionInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class SessionInteractorImpl {
  private final AppScope executor;
  private final RefreshManager refreshManager;
  private final UserRepository userRepository;
  private final AppStateManager appStateManager;
  /**
   * Holds the CacheManager2, while the next field holds the plain CacheManager.
   */
  private final CacheManager2 fileCacheManager;
  private final CacheManager connectionManager;
  /**
   * A LoginRepository, despite the field name.
   */
  private final LoginRepository userManager;
  private final TorberelApi api;
  private final PrefManager preferencesManager;
  private final AppConfig appConfig;
  private final AccountManager accountManager;

  /**
   * The parameter order here must match the argument order in SessionInteractorImpl_Factory.get.
   * The values are stored as given, with no null checks.
   */
  public SessionInteractorImpl(AppScope executor, RefreshManager refreshManager, UserRepository userRepository, AppStateManager appStateManager, CacheManager2 fileCacheManager, CacheManager connectionManager, LoginRepository userManager, TorberelApi api, PrefManager preferencesManager, AppConfig appConfig, AccountManager accountManager) {
    this.executor = executor;
    this.refreshManager = refreshManager;
    this.userRepository = userRepository;
    this.appStateManager = appStateManager;
    this.fileCacheManager = fileCacheManager;
    this.connectionManager = connectionManager;
    this.userManager = userManager;
    this.api = api;
    this.preferencesManager = preferencesManager;
    this.appConfig = appConfig;
    this.accountManager = accountManager;
  }
}
