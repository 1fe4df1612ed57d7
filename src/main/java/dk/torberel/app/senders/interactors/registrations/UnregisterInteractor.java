package dk.torberel.app.senders.interactors.registrations;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (UnregisterInteractor_Factory); nothing calls it yet beyond construction.
 */
public class UnregisterInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public UnregisterInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
