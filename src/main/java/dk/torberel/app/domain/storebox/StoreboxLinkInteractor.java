package dk.torberel.app.domain.storebox;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (StoreboxLinkInteractor_Factory); nothing calls it yet beyond construction.
 */
public class StoreboxLinkInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public StoreboxLinkInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
