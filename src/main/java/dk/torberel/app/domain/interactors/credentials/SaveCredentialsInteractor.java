/*
 * SaveCredentialsInteractor holds an executor, a Gson serializer, a SecureStorage and a
 * LoginRepository. All four are set once in the constructor and stay final.
 */
package dk.torberel.app.domain.interactors.credentials;

import com.google.gson.Gson;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.storage.SecureStorage;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SaveCredentialsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SaveCredentialsInteractor {
  private final AppScope executor;
  private final Gson serializer;
  private final SecureStorage secureStorage;
  /**
   * Holds a LoginRepository, despite the field name.
   */
  private final LoginRepository userManager;

  /**
   * Values are stored as given, with no null checks. The order must match the factory's get call.
   */
  public SaveCredentialsInteractor(AppScope executor, Gson serializer, SecureStorage secureStorage, LoginRepository userManager) {
    this.executor = executor;
    this.serializer = serializer;
    this.secureStorage = secureStorage;
    this.userManager = userManager;
  }
}
