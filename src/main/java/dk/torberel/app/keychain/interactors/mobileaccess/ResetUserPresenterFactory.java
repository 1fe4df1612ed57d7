/*
 * Produces a new ResetUserPresenter on each get(), resolving the AppScope executor and
 * CryptoManager providers at each call.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;

public final class ResetUserPresenterFactory implements Factory<ResetUserPresenter> {
  private final Provider<AppScope> executorProvider;

  /**
   * Provides the CryptoManager passed as the presenter's second constructor argument.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  public ResetUserPresenterFactory(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.executorProvider = executorProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Captures the providers only; no presenter is built until get().
   */
  public static ResetUserPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new ResetUserPresenterFactory(executorProvider, cryptoManagerProvider);
  }

  /**
   * Direct construction path that get() delegates to; callers with resolved dependencies can use
   * it without the providers.
   */
  public static ResetUserPresenter newInstance(AppScope executor, CryptoManager cryptoManager) {
    return new ResetUserPresenter(executor, cryptoManager);
  }

  @Override
  public ResetUserPresenter get() {
    return newInstance(executorProvider.get(), cryptoManagerProvider.get());
  }
}
