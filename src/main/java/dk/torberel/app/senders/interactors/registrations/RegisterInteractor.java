package dk.torberel.app.senders.interactors.registrations;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (RegisterInteractor_Factory); nothing calls it yet beyond construction.
 */
public class RegisterInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public RegisterInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
