package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.repositories.ConfigRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (RefreshConfigInteractor_Factory); nothing calls it yet beyond construction.
 */
public class RefreshConfigInteractor {
  private final ConfigRepository configRepository;
  private final AppScope executor;

  public RefreshConfigInteractor(ConfigRepository configRepository, AppScope executor) {
    this.configRepository = configRepository;
    this.executor = executor;
  }
}
