package dk.torberel.app.domain.interactors.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (DeleteEKeyVaultInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class DeleteEKeyVaultInteractorImpl {
  private final AppScope executor;
  private final TorberelApi api;

  public DeleteEKeyVaultInteractorImpl(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
