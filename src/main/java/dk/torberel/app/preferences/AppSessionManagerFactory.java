/*
 * Builds AppSessionManager objects for the dependency graph from five providers, one for each
 * constructor argument. Each get call asks every provider for a value. It then passes the values
 * to the constructor in a fixed order: config, preferences, login repository, app state, user
 * settings. The static create and newAppSessionManager methods offer the same construction without
 * calling the instance constructor. newAppSessionManager skips providers entirely.
 */
package dk.torberel.app.preferences;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.UserSettingsManager;

import javax.inject.Provider;

public final class AppSessionManagerFactory implements Factory<AppSessionManager> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LoginRepository> userManagerProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Only the providers are stored. No dependency is resolved until get runs, so each get call can
   * receive fresh values.
   */
  public AppSessionManagerFactory(Provider<AppConfig> appConfigProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LoginRepository> userManagerProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public AppSessionManager get() {
    // All five argument types differ. Putting them in the wrong order would fail to compile rather
    // than wire the wrong dependency.
    return new AppSessionManager(appConfigProvider.get(), prefManagerProvider.get(), userManagerProvider.get(), appStateManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static AppSessionManagerFactory create(Provider<AppConfig> appConfigProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LoginRepository> userManagerProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new AppSessionManagerFactory(appConfigProvider, prefManagerProvider, userManagerProvider, appStateManagerProvider, userSettingsManagerProvider);
  }

  /** 
   * Proxies {@link AppSessionManager#AppSessionManager(AppConfig, PrefManager, LoginRepository, AppStateManager, UserSettingsManager)}.
   */
  public static AppSessionManager newAppSessionManager(AppConfig appConfig, PrefManager prefManager,
      LoginRepository userManager, AppStateManager appStateManager,
      UserSettingsManager userSettingsManager) {
    // Callers must pass dependencies that are already built, because no provider is consulted on
    // this path.
    return new AppSessionManager(appConfig, prefManager, userManager, appStateManager, userSettingsManager);
  }
}
