package dk.torberel.app.auth.interactors;

import dk.torberel.app.domain.config.AppConfig;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ExternalAuthInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ExternalAuthInteractor {
  private final AppScope executor;
  private final Object arg1;
  private final AppConfig appConfig;

  public ExternalAuthInteractor(AppScope executor, Object arg1, AppConfig appConfig) {
    this.executor = executor;
    this.arg1 = arg1;
    this.appConfig = appConfig;
  }
}
