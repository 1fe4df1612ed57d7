/*
 * Dagger factory for EnableTouchIdPresenter that needs two collaborators: an EncryptLoginContract
 * and an EnableBiometricForUserInteractor. Both providers are fixed at construction. get() reads
 * them in that order and passes the results to newInstance, which builds a new presenter each
 * time. newInstance also works without a factory when the collaborators are at hand.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.encryption.EncryptLoginContract;

import javax.inject.Provider;

public final class EnableTouchIdPresenterFactory implements Factory<EnableTouchIdPresenter> {
  private final Provider<EncryptLoginContract> encryptUserLoginInfoProvider;

  private final Provider<EnableBiometricForUserInteractor> enableBiometricForUserProvider;

  public EnableTouchIdPresenterFactory(
      Provider<EncryptLoginContract> encryptUserLoginInfoProvider,
      Provider<EnableBiometricForUserInteractor> enableBiometricForUserProvider) {
    this.encryptUserLoginInfoProvider = encryptUserLoginInfoProvider;
    this.enableBiometricForUserProvider = enableBiometricForUserProvider;
  }

  public static EnableTouchIdPresenterFactory create(
      Provider<EncryptLoginContract> encryptUserLoginInfoProvider,
      Provider<EnableBiometricForUserInteractor> enableBiometricForUserProvider) {
    return new EnableTouchIdPresenterFactory(encryptUserLoginInfoProvider, enableBiometricForUserProvider);
  }

  public static EnableTouchIdPresenter newInstance(EncryptLoginContract encryptUserLoginInfo,
      EnableBiometricForUserInteractor enableBiometricForUser) {
    return new EnableTouchIdPresenter(encryptUserLoginInfo, enableBiometricForUser);
  }

  @Override
  public EnableTouchIdPresenter get() {
    // Encryption contract first, biometric interactor second, matching the presenter constructor.
    return newInstance(encryptUserLoginInfoProvider.get(), enableBiometricForUserProvider.get());
  }
}
