/*
 * Holds the executor scope, the api and the app configuration passed in at construction, fixed in
 * final fields for the life of the instance.
 */
package dk.torberel.app.auth.interactors.session;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (StartSessionInteractor_Factory); nothing calls it yet beyond construction.
 */
public class StartSessionInteractor {
  private final AppScope executor;
  private final TorberelApi api;
  private final AppConfig appConfig;

  /**
   * Stores each argument exactly as given and does no null checks.
   */
  public StartSessionInteractor(AppScope executor, TorberelApi api, AppConfig appConfig) {
    this.executor = executor;
    this.api = api;
    this.appConfig = appConfig;
  }
}
