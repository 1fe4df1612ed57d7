package dk.torberel.app.auth.interactors.keys;

import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (LoadKeysInteractor_Factory); nothing calls it yet beyond construction.
 */
public class LoadKeysInteractor {
  private final AppScope executor;
  private final Object arg1;

  public LoadKeysInteractor(AppScope executor, Object arg1) {
    this.executor = executor;
    this.arg1 = arg1;
  }
}
