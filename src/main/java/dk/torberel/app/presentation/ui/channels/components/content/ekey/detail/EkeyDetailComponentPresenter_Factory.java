/*
 * Supplies EkeyDetailComponentPresenter instances to the dependency graph. The three providers are
 * stored at construction, and each get call pulls one value from each of them in constructor order
 * and passes the values straight to the presenter's constructor. create is a static entry point
 * that wraps the same three providers.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

import dagger.internal.Factory;
import dk.torberel.app.domain.ekey.SignatureTimeContract;
import dk.torberel.app.domain.ekey.VaultSignatureContract;
import javax.inject.Provider;
import lib.arch.storage.secure.prefs.EncryptedStorage;

/**
 * Builds a new EkeyDetailComponentPresenter on every get call.
 */
public final class EkeyDetailComponentPresenter_Factory implements Factory<EkeyDetailComponentPresenter> {
  private final Provider<EncryptedStorage> encryptedStorageProvider;
  private final Provider<SignatureTimeContract> vaultInteractorProvider;
  private final Provider<VaultSignatureContract> saveVaultInteractorProvider;

  /**
   * Providers are only stored here and never called, so nothing behind them is built until a
   * presenter is first requested.
   */
  public EkeyDetailComponentPresenter_Factory(Provider<EncryptedStorage> encryptedStorageProvider, Provider<SignatureTimeContract> vaultInteractorProvider, Provider<VaultSignatureContract> saveVaultInteractorProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.vaultInteractorProvider = vaultInteractorProvider;
    this.saveVaultInteractorProvider = saveVaultInteractorProvider;
  }

  @Override
  public EkeyDetailComponentPresenter get() {
    // Nothing is cached: the presenter and each provider's value are requested anew on every call.
    return new EkeyDetailComponentPresenter(encryptedStorageProvider.get(), vaultInteractorProvider.get(), saveVaultInteractorProvider.get());
  }

  public static EkeyDetailComponentPresenter_Factory create(Provider<EncryptedStorage> encryptedStorageProvider, Provider<SignatureTimeContract> vaultInteractorProvider, Provider<VaultSignatureContract> saveVaultInteractorProvider) {
    return new EkeyDetailComponentPresenter_Factory(encryptedStorageProvider, vaultInteractorProvider, saveVaultInteractorProvider);
  }
}
