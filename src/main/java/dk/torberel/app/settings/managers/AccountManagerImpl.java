/*
 * Implements AccountManager by keeping references to the app configuration, preference manager,
 * login repository, app state manager and user settings manager it receives; the constructor only
 * assigns them, so building one reads nothing and has no side effects.
 */
package dk.torberel.app.settings.managers;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AccountManager;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.UserSettingsManager;

/**
 * Built by the graph (AccountManagerImpl_Factory); nothing calls it yet beyond construction.
 */
public class AccountManagerImpl implements AccountManager {
  private final AppConfig appConfig;
  private final PrefManager preferencesManager;
  private final LoginRepository userManager;
  private final AppStateManager appStateManager;
  private final UserSettingsManager settingsManager;

  /**
   * All five parameter types differ, so reordering them here breaks the call in
   * AccountManagerImpl_Factory.get at compile time rather than silently swapping values.
   */
  public AccountManagerImpl(AppConfig appConfig, PrefManager preferencesManager, LoginRepository userManager, AppStateManager appStateManager, UserSettingsManager settingsManager) {
    this.appConfig = appConfig;
    this.preferencesManager = preferencesManager;
    this.userManager = userManager;
    this.appStateManager = appStateManager;
    this.settingsManager = settingsManager;
  }
}
