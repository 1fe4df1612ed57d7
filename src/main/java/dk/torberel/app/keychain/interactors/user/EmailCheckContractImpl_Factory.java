/*
 * Dagger factory for EmailCheckContractImpl, holding providers for the AppScope executor, the
 * PinValidator that answers whether an address is taken, and the AppStateManager whose current
 * user supplies that address.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.PinValidator;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new EmailCheckContractImpl on every get call.
 */
public final class EmailCheckContractImpl_Factory implements Factory<EmailCheckContractImpl> {
  private final Provider<AppScope> executorProvider;
  /**
   * Named userExists to match the constructor parameter it fills.
   */
  private final Provider<PinValidator> userExistsProvider;
  private final Provider<AppStateManager> appStateManagerProvider;

  public EmailCheckContractImpl_Factory(Provider<AppScope> executorProvider, Provider<PinValidator> userExistsProvider, Provider<AppStateManager> appStateManagerProvider) {
    this.executorProvider = executorProvider;
    this.userExistsProvider = userExistsProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public EmailCheckContractImpl get() {
    // Each call reads all three providers, in constructor order, and builds a new interactor; the
    // e-mail it checks is read later from the app state in execute, not here.
    return new EmailCheckContractImpl(executorProvider.get(), userExistsProvider.get(), appStateManagerProvider.get());
  }

  public static EmailCheckContractImpl_Factory create(Provider<AppScope> executorProvider, Provider<PinValidator> userExistsProvider, Provider<AppStateManager> appStateManagerProvider) {
    return new EmailCheckContractImpl_Factory(executorProvider, userExistsProvider, appStateManagerProvider);
  }
}
