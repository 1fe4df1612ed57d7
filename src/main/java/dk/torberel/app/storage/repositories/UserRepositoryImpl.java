package dk.torberel.app.storage.repositories;

import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.repositories.UserRepository;

/**
 * Built by the graph (UserRepositoryImpl_Factory); nothing calls it yet beyond construction.
 */
public class UserRepositoryImpl implements UserRepository {
  private final PrefManager preferencesManager;

  public UserRepositoryImpl(PrefManager preferencesManager) {
    this.preferencesManager = preferencesManager;
  }
}
