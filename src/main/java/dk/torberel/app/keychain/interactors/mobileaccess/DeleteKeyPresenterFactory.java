/*
 * Constructs a new DeleteKeyPresenter on every get(), reading the AppScope executor and the
 * CryptoManager from its providers each time.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;

public final class DeleteKeyPresenterFactory implements Factory<DeleteKeyPresenter> {
  /**
   * Provides the AppScope that is passed to the BaseInteractor superclass constructor.
   */
  private final Provider<AppScope> executorProvider;

  /**
   * Provides the CryptoManager whose reset the presenter calls.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  public DeleteKeyPresenterFactory(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.executorProvider = executorProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static DeleteKeyPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new DeleteKeyPresenterFactory(executorProvider, cryptoManagerProvider);
  }

  /**
   * Direct construction path used by get(); useful where both dependencies are already resolved.
   */
  public static DeleteKeyPresenter newInstance(AppScope executor, CryptoManager cryptoManager) {
    return new DeleteKeyPresenter(executor, cryptoManager);
  }

  @Override
  public DeleteKeyPresenter get() {
    return newInstance(executorProvider.get(), cryptoManagerProvider.get());
  }
}
