package dk.torberel.app.auth.interactors.login;

import dk.torberel.app.settings.managers.CredentialsManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (LoginStateInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class LoginStateInteractorImpl {
  private final AppScope executor;
  private final CredentialsManager credentialsManager;

  public LoginStateInteractorImpl(AppScope executor, CredentialsManager credentialsManager) {
    this.executor = executor;
    this.credentialsManager = credentialsManager;
  }
}
