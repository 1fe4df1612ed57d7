/*
 * Dagger factory for SurveyManager: create keeps the appConfig and prefManager providers, and get
 * resolves both on every call and passes them through newInstance to the constructor. No instance
 * is held here, so each get creates a separate SurveyManager, though all of them read the same
 * preference keys through whatever PrefManager they receive.
 */
package dk.torberel.app.domain.repositories;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;

public final class SurveyManagerFactory implements Factory<SurveyManager>
{
  private final Provider<AppConfig> appConfig;

  private final Provider<PrefManager> prefManager;

  public SurveyManagerFactory(Provider<AppConfig> appConfig, Provider<PrefManager> prefManager) {
    this.appConfig = appConfig;
    this.prefManager = prefManager;
  }

  public static SurveyManagerFactory create(Provider<AppConfig> appConfig,
      Provider<PrefManager> prefManager) {
    return new SurveyManagerFactory(appConfig, prefManager);
  }

  public static SurveyManager newInstance(AppConfig appConfig, PrefManager prefManager) {
    return new SurveyManager(appConfig, prefManager);
  }

  @Override
  public SurveyManager get() {
    return newInstance(appConfig.get(), prefManager.get());
  }
}
