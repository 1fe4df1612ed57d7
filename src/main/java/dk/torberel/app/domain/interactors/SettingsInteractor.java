package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.state.AuthClient;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SettingsInteractorFactory); nothing calls it yet beyond construction.
 */
public class SettingsInteractor {
  private final AppScope executor;
  private final AuthClient notificationSettingsStore;

  public SettingsInteractor(AppScope executor, AuthClient notificationSettingsStore) {
    this.executor = executor;
    this.notificationSettingsStore = notificationSettingsStore;
  }
}
