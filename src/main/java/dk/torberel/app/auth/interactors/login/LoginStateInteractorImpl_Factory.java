/*
 * Supplies LoginStateInteractorImpl to the injection graph from an executor provider and a
 * credentials manager provider. The factory keeps only those two references and asks them for
 * values on every get, executor first.
 */
package dk.torberel.app.auth.interactors.login;

import dagger.internal.Factory;
import dk.torberel.app.settings.managers.CredentialsManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoginStateInteractorImpl on every get call.
 */
public final class LoginStateInteractorImpl_Factory implements Factory<LoginStateInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<CredentialsManager> credentialsManagerProvider;

  /**
   * Stored without checks, so a null provider fails only when get runs.
   */
  public LoginStateInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    this.executorProvider = executorProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public LoginStateInteractorImpl get() {
    // Nothing is cached here: two get calls give two distinct instances, whatever the providers
    // return.
    return new LoginStateInteractorImpl(executorProvider.get(), credentialsManagerProvider.get());
  }

  public static LoginStateInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    return new LoginStateInteractorImpl_Factory(executorProvider, credentialsManagerProvider);
  }
}
