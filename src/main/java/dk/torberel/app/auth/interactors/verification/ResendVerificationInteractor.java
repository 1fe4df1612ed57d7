package dk.torberel.app.auth.interactors.verification;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ResendVerificationInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ResendVerificationInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public ResendVerificationInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
