package dk.torberel.app.domain.storebox;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (StoreboxCardLinkInteractor_Factory); nothing calls it yet beyond construction.
 */
public class StoreboxCardLinkInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public StoreboxCardLinkInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
