package dk.torberel.app.senders.interactors;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SearchSendersInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SearchSendersInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public SearchSendersInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
