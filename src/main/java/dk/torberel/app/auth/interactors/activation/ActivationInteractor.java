package dk.torberel.app.auth.interactors.activation;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ActivationInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ActivationInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public ActivationInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
