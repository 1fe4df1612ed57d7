package dk.torberel.app.domain.interactors.push;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (PushRegistrationInteractor_Factory); nothing calls it yet beyond construction.
 */
public class PushRegistrationInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public PushRegistrationInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
