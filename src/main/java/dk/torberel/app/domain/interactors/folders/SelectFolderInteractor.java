package dk.torberel.app.domain.interactors.folders;

import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SelectFolderInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SelectFolderInteractor {
  private final AppScope executor;
  private final Object arg1;

  public SelectFolderInteractor(AppScope executor, Object arg1) {
    this.executor = executor;
    this.arg1 = arg1;
  }
}
