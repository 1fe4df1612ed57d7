/*
 * Creates a fresh DeleteKeyForUserPresenter on each get(), taking the AppScope executor and the
 * CryptoManager from its providers at call time.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;

public final class DeleteKeyForUserPresenterFactory implements Factory<DeleteKeyForUserPresenter> {
  private final Provider<AppScope> executorProvider;

  /**
   * Supplies the CryptoManager that the presenter uses to delete a user's key.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  public DeleteKeyForUserPresenterFactory(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.executorProvider = executorProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static DeleteKeyForUserPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new DeleteKeyForUserPresenterFactory(executorProvider, cryptoManagerProvider);
  }

  /**
   * Static construction path shared with get(); callers holding both dependencies can skip the
   * providers.
   */
  public static DeleteKeyForUserPresenter newInstance(AppScope executor,
      CryptoManager cryptoManager) {
    return new DeleteKeyForUserPresenter(executor, cryptoManager);
  }

  @Override
  public DeleteKeyForUserPresenter get() {
    // Each call builds a separate presenter, each with its own input field and delegate store.
    return newInstance(executorProvider.get(), cryptoManagerProvider.get());
  }
}
