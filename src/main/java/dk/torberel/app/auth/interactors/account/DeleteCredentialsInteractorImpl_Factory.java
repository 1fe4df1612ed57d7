/*
 * Supplies DeleteCredentialsInteractorImpl to the injection graph. create wraps the two providers
 * in a factory, and get pulls the executor first and the credentials manager second, passing them
 * straight to the constructor with no null checks.
 */
package dk.torberel.app.auth.interactors.account;

import dagger.internal.Factory;
import dk.torberel.app.settings.managers.CredentialsManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DeleteCredentialsInteractorImpl on every get call.
 */
public final class DeleteCredentialsInteractorImpl_Factory implements Factory<DeleteCredentialsInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<CredentialsManager> credentialsManagerProvider;

  /**
   * The providers are stored as given. A null one is not caught here and surfaces as a
   * NullPointerException only when get first runs.
   */
  public DeleteCredentialsInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    this.executorProvider = executorProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public DeleteCredentialsInteractorImpl get() {
    return new DeleteCredentialsInteractorImpl(executorProvider.get(), credentialsManagerProvider.get());
  }

  public static DeleteCredentialsInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    return new DeleteCredentialsInteractorImpl_Factory(executorProvider, credentialsManagerProvider);
  }
}
