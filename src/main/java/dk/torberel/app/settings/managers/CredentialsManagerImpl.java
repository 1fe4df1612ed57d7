package dk.torberel.app.settings.managers;

import android.content.Context;
import dk.torberel.app.domain.repositories.UserRepository;

/**
 * Built by the graph (CredentialsManagerImpl_Factory); nothing calls it yet beyond construction.
 */
public class CredentialsManagerImpl implements CredentialsManager {
  private final Context context;
  private final UserRepository userRepository;

  public CredentialsManagerImpl(Context context, UserRepository userRepository) {
    this.context = context;
    this.userRepository = userRepository;
  }
}
