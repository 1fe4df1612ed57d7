package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (OpenMessageInteractor_Factory); nothing calls it yet beyond construction.
 */
public class OpenMessageInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public OpenMessageInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
