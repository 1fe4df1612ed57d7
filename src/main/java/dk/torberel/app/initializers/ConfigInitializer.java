package dk.torberel.app.initializers;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Built by the graph (configInitializer()); nothing calls it yet beyond construction.
 */
public class ConfigInitializer {
  private final AppConfig appConfig;

  public ConfigInitializer(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
}
