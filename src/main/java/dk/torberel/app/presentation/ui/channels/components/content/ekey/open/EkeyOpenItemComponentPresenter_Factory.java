/*
 * Makes EkeyOpenItemComponentPresenter for the graph from one EncryptedStorage provider. The
 * presenter reads that storage to tell whether a PIN is already stored.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.storage.secure.prefs.EncryptedStorage;

/**
 * Builds a new EkeyOpenItemComponentPresenter on every get call.
 */
public final class EkeyOpenItemComponentPresenter_Factory implements Factory<EkeyOpenItemComponentPresenter> {
  private final Provider<EncryptedStorage> encryptedStorageProvider;

  public EkeyOpenItemComponentPresenter_Factory(Provider<EncryptedStorage> encryptedStorageProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public EkeyOpenItemComponentPresenter get() {
    // The storage is fetched from the provider on each call, just before the presenter is built
    // around it.
    return new EkeyOpenItemComponentPresenter(encryptedStorageProvider.get());
  }

  public static EkeyOpenItemComponentPresenter_Factory create(Provider<EncryptedStorage> encryptedStorageProvider) {
    return new EkeyOpenItemComponentPresenter_Factory(encryptedStorageProvider);
  }
}
