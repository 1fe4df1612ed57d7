package dk.torberel.app.domain.channel;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ChannelControlsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ChannelControlsInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public ChannelControlsInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
