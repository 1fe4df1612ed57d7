/*
 * Creates RsaKeyPresencePresenter objects through dagger's Factory interface. The executor-scope
 * and crypto-manager providers are stored, and each get() resolves both and passes them to
 * newInstance, which builds a new presenter.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;

public final class RsaKeyPresenterFactory implements Factory<RsaKeyPresencePresenter> {
  private final Provider<AppScope> executor;

  private final Provider<CryptoManager> cryptoManager;

  public RsaKeyPresenterFactory(Provider<AppScope> executor,
      Provider<CryptoManager> cryptoManager) {
    this.executor = executor;
    this.cryptoManager = cryptoManager;
  }

  public static RsaKeyPresenterFactory create(Provider<AppScope> executor,
      Provider<CryptoManager> cryptoManager) {
    return new RsaKeyPresenterFactory(executor, cryptoManager);
  }

  /**
   * The argument order follows the presenter's constructor: scope first, crypto manager second.
   */
  public static RsaKeyPresencePresenter newInstance(AppScope executor,
      CryptoManager cryptoManager) {
    return new RsaKeyPresencePresenter(executor, cryptoManager);
  }

  @Override
  public RsaKeyPresencePresenter get() {
    return newInstance(executor.get(), cryptoManager.get());
  }
}
