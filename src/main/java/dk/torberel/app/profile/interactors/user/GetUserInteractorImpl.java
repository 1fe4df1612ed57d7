package dk.torberel.app.profile.interactors.user;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetUserInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetUserInteractorImpl {
  private final AppScope executor;
  private final TorberelApi api;

  public GetUserInteractorImpl(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
