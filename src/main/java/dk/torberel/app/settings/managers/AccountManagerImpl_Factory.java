/*
 * Builds AccountManagerImpl for the dependency graph from five providers. create stores them
 * without resolving any, and each get resolves all five and passes them to the constructor in
 * declaration order: config, preference manager, login repository, app state manager, settings
 * manager. Resolution happens per call, so a change in what a provider returns shows up in the
 * next instance.
 */
package dk.torberel.app.settings.managers;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

/**
 * Builds a new AccountManagerImpl on every get call.
 */
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  /**
   * Providers rather than instances, so nothing upstream is built until get runs.
   */
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PrefManager> preferencesManagerProvider;
  private final Provider<LoginRepository> userManagerProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<UserSettingsManager> settingsManagerProvider;

  public AccountManagerImpl_Factory(Provider<AppConfig> appConfigProvider, Provider<PrefManager> preferencesManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<UserSettingsManager> settingsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // Java evaluates the arguments left to right; if one provider throws, the ones after it are
    // not asked and no AccountManagerImpl is made.
    return new AccountManagerImpl(appConfigProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), appStateManagerProvider.get(), settingsManagerProvider.get());
  }

  public static AccountManagerImpl_Factory create(Provider<AppConfig> appConfigProvider, Provider<PrefManager> preferencesManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<UserSettingsManager> settingsManagerProvider) {
    return new AccountManagerImpl_Factory(appConfigProvider, preferencesManagerProvider, userManagerProvider, appStateManagerProvider, settingsManagerProvider);
  }
}
