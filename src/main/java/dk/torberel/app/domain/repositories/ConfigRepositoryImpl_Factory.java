/*
 * Dagger factory for ConfigRepositoryImpl that pulls the app config and a second, untyped argument
 * from their providers at each get call.
 */
package dk.torberel.app.domain.repositories;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;

/**
 * Builds a new ConfigRepositoryImpl on every get call.
 */
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<AppConfig> appConfigProvider;
  /**
   * Provider with a wildcard type: whatever it yields is passed on as the Object second argument.
   */
  private final Provider<?> arg1Provider;

  public ConfigRepositoryImpl_Factory(Provider<AppConfig> appConfigProvider, Provider<?> arg1Provider) {
    this.appConfigProvider = appConfigProvider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return new ConfigRepositoryImpl(appConfigProvider.get(), arg1Provider.get());
  }

  /**
   * Wraps the two providers without calling either of them.
   */
  public static ConfigRepositoryImpl_Factory create(Provider<AppConfig> appConfigProvider, Provider<?> arg1Provider) {
    return new ConfigRepositoryImpl_Factory(appConfigProvider, arg1Provider);
  }
}
