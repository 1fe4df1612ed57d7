package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.managers.StoreboxManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (StoreboxSettingsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class StoreboxSettingsInteractor {
  private final AppScope executor;
  private final StoreboxManager storeboxManager;

  public StoreboxSettingsInteractor(AppScope executor, StoreboxManager storeboxManager) {
    this.executor = executor;
    this.storeboxManager = storeboxManager;
  }
}
