package dk.torberel.app.storage.repositories;

import dk.torberel.app.domain.state.PrefManager;

/**
 * Built by the graph (UserRepositoryImpl_Factory); nothing calls it yet beyond construction.
 */
public class UserRepositoryImpl {
  private final PrefManager preferencesManager;

  public UserRepositoryImpl(PrefManager preferencesManager) {
    this.preferencesManager = preferencesManager;
  }
}
