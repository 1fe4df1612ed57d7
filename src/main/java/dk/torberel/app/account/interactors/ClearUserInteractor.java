package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.state.AppStateManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ClearUserInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ClearUserInteractor {
  private final AppScope executor;
  private final AppStateManager appStateManager;
  private final Object arg2;

  public ClearUserInteractor(AppScope executor, AppStateManager appStateManager, Object arg2) {
    this.executor = executor;
    this.appStateManager = appStateManager;
    this.arg2 = arg2;
  }
}
