/*
 * Wires RsaKeyPresencePresenter into the dependency graph: one provider gives the executor and one
 * the CryptoManager, and get reads them and passes them to its constructor in that order.
 */
package dk.torberel.app.domain.interactors2;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RsaKeyPresencePresenter on every get call.
 */
public final class RsaKeyPresencePresenter_Factory implements Factory<RsaKeyPresencePresenter> {
  private final Provider<AppScope> execProvider;
  private final Provider<CryptoManager> cryptoManagerProvider;

  public RsaKeyPresencePresenter_Factory(Provider<AppScope> execProvider, Provider<CryptoManager> cryptoManagerProvider) {
    this.execProvider = execProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public RsaKeyPresencePresenter get() {
    // Both providers are called on every get, so whether presenters share one CryptoManager
    // depends on how that provider is bound.
    return new RsaKeyPresencePresenter(execProvider.get(), cryptoManagerProvider.get());
  }

  public static RsaKeyPresencePresenter_Factory create(Provider<AppScope> execProvider, Provider<CryptoManager> cryptoManagerProvider) {
    return new RsaKeyPresencePresenter_Factory(execProvider, cryptoManagerProvider);
  }
}
