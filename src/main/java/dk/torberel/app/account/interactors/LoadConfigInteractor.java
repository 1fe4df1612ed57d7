package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.repositories.ConfigRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (LoadConfigInteractor_Factory); nothing calls it yet beyond construction.
 */
public class LoadConfigInteractor {
  private final ConfigRepository configRepository;
  private final AppScope executor;

  public LoadConfigInteractor(ConfigRepository configRepository, AppScope executor) {
    this.configRepository = configRepository;
    this.executor = executor;
  }
}
