package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Built by the graph (ConfigRepositoryImpl_Factory); nothing calls it yet beyond construction.
 */
public class ConfigRepositoryImpl {
  private final AppConfig appConfig;
  private final Object arg1;

  public ConfigRepositoryImpl(AppConfig appConfig, Object arg1) {
    this.appConfig = appConfig;
    this.arg1 = arg1;
  }
}
