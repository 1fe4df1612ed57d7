package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.repositories.ChannelRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ChannelDetailsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ChannelDetailsInteractor {
  private final AppScope executor;
  private final ChannelRepository channelsRepository;

  public ChannelDetailsInteractor(AppScope executor, ChannelRepository channelsRepository) {
    this.executor = executor;
    this.channelsRepository = channelsRepository;
  }
}
