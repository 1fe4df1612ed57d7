package dk.torberel.app.domain.interactors.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ChannelService_Factory); nothing calls it yet beyond construction.
 */
public class ChannelService {
  private final AppScope executor;
  private final TorberelApi api;

  public ChannelService(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
