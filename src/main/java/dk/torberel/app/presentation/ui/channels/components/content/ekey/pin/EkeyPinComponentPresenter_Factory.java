/*
 * Builds EkeyPinComponentPresenter from one EncryptedStorage provider. The presenter keeps the
 * first valid PIN there and compares later entries with it.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.storage.secure.prefs.EncryptedStorage;

/**
 * Builds a new EkeyPinComponentPresenter on every get call.
 */
public final class EkeyPinComponentPresenter_Factory implements Factory<EkeyPinComponentPresenter> {
  private final Provider<EncryptedStorage> encryptedStorageProvider;

  public EkeyPinComponentPresenter_Factory(Provider<EncryptedStorage> encryptedStorageProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public EkeyPinComponentPresenter get() {
    // Each call asks the provider afresh and returns a new presenter that no earlier caller holds.
    return new EkeyPinComponentPresenter(encryptedStorageProvider.get());
  }

  public static EkeyPinComponentPresenter_Factory create(Provider<EncryptedStorage> encryptedStorageProvider) {
    return new EkeyPinComponentPresenter_Factory(encryptedStorageProvider);
  }
}
