package dk.torberel.app.auth.interactors.verification;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ConfirmVerificationInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ConfirmVerificationInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public ConfirmVerificationInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
