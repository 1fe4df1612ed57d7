package dk.torberel.app.domain.interactors;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (FeedbackInteractor_Factory); nothing calls it yet beyond construction.
 */
public class FeedbackInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public FeedbackInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
