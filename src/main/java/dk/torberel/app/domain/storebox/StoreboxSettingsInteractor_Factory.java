/*
 * Dagger factory for StoreboxSettingsInteractor that pairs the AppScope executor provider with a
 * StoreboxManager provider rather than an API one; get reads both on every call.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.domain.managers.StoreboxManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new StoreboxSettingsInteractor on every get call.
 */
public final class StoreboxSettingsInteractor_Factory implements Factory<StoreboxSettingsInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * Source of the StoreboxManager handed to each new interactor as its second constructor
   * argument.
   */
  private final Provider<StoreboxManager> storeboxManagerProvider;

  public StoreboxSettingsInteractor_Factory(Provider<AppScope> executorProvider, Provider<StoreboxManager> storeboxManagerProvider) {
    this.executorProvider = executorProvider;
    this.storeboxManagerProvider = storeboxManagerProvider;
  }

  @Override
  public StoreboxSettingsInteractor get() {
    return new StoreboxSettingsInteractor(executorProvider.get(), storeboxManagerProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get.
   */
  public static StoreboxSettingsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<StoreboxManager> storeboxManagerProvider) {
    return new StoreboxSettingsInteractor_Factory(executorProvider, storeboxManagerProvider);
  }
}
