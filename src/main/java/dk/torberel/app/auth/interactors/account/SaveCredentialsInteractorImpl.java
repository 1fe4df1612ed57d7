package dk.torberel.app.auth.interactors.account;

import dk.torberel.app.settings.managers.CredentialsManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SaveCredentialsInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class SaveCredentialsInteractorImpl {
  private final AppScope executor;
  private final CredentialsManager credentialsManager;

  public SaveCredentialsInteractorImpl(AppScope executor, CredentialsManager credentialsManager) {
    this.executor = executor;
    this.credentialsManager = credentialsManager;
  }
}
