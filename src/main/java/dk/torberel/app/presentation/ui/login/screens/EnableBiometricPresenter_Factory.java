/*
 * Supplies EnableBiometricPresenter instances from one provider of MobileAccessView, which is
 * fixed at construction. create only forwards to the constructor.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dagger.internal.Factory;
import dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessView;
import javax.inject.Provider;

/**
 * Builds a new EnableBiometricPresenter on every get call.
 */
public final class EnableBiometricPresenter_Factory implements Factory<EnableBiometricPresenter> {
  private final Provider<MobileAccessView> getMobileAccessStatusInteractorProvider;

  public EnableBiometricPresenter_Factory(Provider<MobileAccessView> getMobileAccessStatusInteractorProvider) {
    this.getMobileAccessStatusInteractorProvider = getMobileAccessStatusInteractorProvider;
  }

  @Override
  public EnableBiometricPresenter get() {
    // Asks the provider on every call, so presenters share a MobileAccessView only when the
    // provider returns the same one.
    return new EnableBiometricPresenter(getMobileAccessStatusInteractorProvider.get());
  }

  public static EnableBiometricPresenter_Factory create(Provider<MobileAccessView> getMobileAccessStatusInteractorProvider) {
    return new EnableBiometricPresenter_Factory(getMobileAccessStatusInteractorProvider);
  }
}
