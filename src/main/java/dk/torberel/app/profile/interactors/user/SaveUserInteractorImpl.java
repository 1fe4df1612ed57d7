/*
 * Keeps the scope, API and app configuration passed at construction in final fields. The class
 * declares no other members, so these fields are set once and never change afterwards.
 */
package dk.torberel.app.profile.interactors.user;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SaveUserInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class SaveUserInteractorImpl {
  private final AppScope executor;
  private final TorberelApi api;
  private final AppConfig appConfig;

  public SaveUserInteractorImpl(AppScope executor, TorberelApi api, AppConfig appConfig) {
    this.executor = executor;
    this.api = api;
    this.appConfig = appConfig;
  }
}
