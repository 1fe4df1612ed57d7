package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetStoreboxReceiptsInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetStoreboxReceiptsInteractorImpl {
  private final AppScope executor;
  private final TorberelApi api;

  public GetStoreboxReceiptsInteractorImpl(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
