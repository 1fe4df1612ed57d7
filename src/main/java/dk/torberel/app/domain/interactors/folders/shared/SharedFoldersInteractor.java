package dk.torberel.app.domain.interactors.folders.shared;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SharedFoldersInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SharedFoldersInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public SharedFoldersInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
