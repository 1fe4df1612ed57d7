package dk.torberel.app.domain.interactors;

import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (RefreshTokenInteractor_Factory); nothing calls it yet beyond construction.
 */
public class RefreshTokenInteractor {
  private final AppScope executor;
  private final Object arg1;

  public RefreshTokenInteractor(AppScope executor, Object arg1) {
    this.executor = executor;
    this.arg1 = arg1;
  }
}
