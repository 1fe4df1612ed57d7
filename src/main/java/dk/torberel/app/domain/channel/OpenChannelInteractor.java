/*
 * Holds an executor, a channel repository and an app service, received through the constructor;
 * the service is stored under the field name navigator.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.state.AppService;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (OpenChannelInteractor_Factory); nothing calls it yet beyond construction.
 */
public class OpenChannelInteractor {
  private final AppScope executor;
  private final ChannelRepository channelsRepository;
  private final AppService navigator;

  /**
   * Keeps each argument as given, without null checks.
   */
  public OpenChannelInteractor(AppScope executor, ChannelRepository channelsRepository, AppService navigator) {
    this.executor = executor;
    this.channelsRepository = channelsRepository;
    this.navigator = navigator;
  }
}
