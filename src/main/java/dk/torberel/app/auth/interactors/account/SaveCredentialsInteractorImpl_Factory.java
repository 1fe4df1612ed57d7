/*
 * Supplies SaveCredentialsInteractorImpl to the injection graph with the same shape as the
 * delete-credentials factory. Both providers are queried anew on every get call, the executor
 * before the credentials manager, and the results go unchanged to the constructor.
 */
package dk.torberel.app.auth.interactors.account;

import dagger.internal.Factory;
import dk.torberel.app.settings.managers.CredentialsManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SaveCredentialsInteractorImpl on every get call.
 */
public final class SaveCredentialsInteractorImpl_Factory implements Factory<SaveCredentialsInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<CredentialsManager> credentialsManagerProvider;

  public SaveCredentialsInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    this.executorProvider = executorProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public SaveCredentialsInteractorImpl get() {
    return new SaveCredentialsInteractorImpl(executorProvider.get(), credentialsManagerProvider.get());
  }

  /**
   * Static entry the graph can call instead of the constructor. It only wraps the providers and
   * calls none of them, so nothing is resolved until get.
   */
  public static SaveCredentialsInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    return new SaveCredentialsInteractorImpl_Factory(executorProvider, credentialsManagerProvider);
  }
}
