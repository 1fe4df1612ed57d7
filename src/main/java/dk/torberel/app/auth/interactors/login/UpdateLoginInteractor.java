/*
 * Holds an executor, an app settings manager, an app state manager and two untyped values, each
 * set once by the constructor into a final field with no checks.
 */
package dk.torberel.app.auth.interactors.login;

import dk.torberel.app.domain.managers.AppSettingsManager;
import dk.torberel.app.domain.state.AppStateManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (UpdateLoginInteractor_Factory); nothing calls it yet beyond construction.
 */
public class UpdateLoginInteractor {
  private final AppScope executor;
  private final AppSettingsManager appSettingsManager;
  private final AppStateManager appStateManager;
  private final Object arg3;
  private final Object arg4;

  /**
   * The two Object parameters accept any value, so swapping arg3 and arg4 at a call site would
   * still compile.
   */
  public UpdateLoginInteractor(AppScope executor, AppSettingsManager appSettingsManager, AppStateManager appStateManager, Object arg3, Object arg4) {
    this.executor = executor;
    this.appSettingsManager = appSettingsManager;
    this.appStateManager = appStateManager;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }
}
