/*
 * Dagger factory for DeviceActivationComponentPresenter built from four providers:
 * AppStateManager, ResetUserView, RsaKeyView and DeleteKeyView. The providers are held unchanged
 * in final fields. On each get() they are read in that fixed order, and the values go to
 * newInstance, which invokes the presenter constructor. create() is a static alias for the
 * constructor.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView;
import dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView;
import dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView;

import javax.inject.Provider;

public final class DeviceActivationComponentPresenterFactory implements Factory<DeviceActivationComponentPresenter> {
  private final Provider<AppStateManager> accountProvider;

  private final Provider<ResetUserView> pinProvider;

  private final Provider<RsaKeyView> activationProvider;

  private final Provider<DeleteKeyView> deviceProvider;

  /**
   * Each parameter is stored in the field of the same name. The field names do not match the types
   * they hold, so read the type to see which collaborator sits where.
   */
  public DeviceActivationComponentPresenterFactory(Provider<AppStateManager> accountProvider,
      Provider<ResetUserView> pinProvider, Provider<RsaKeyView> activationProvider,
      Provider<DeleteKeyView> deviceProvider) {
    this.accountProvider = accountProvider;
    this.pinProvider = pinProvider;
    this.activationProvider = activationProvider;
    this.deviceProvider = deviceProvider;
  }

  public static DeviceActivationComponentPresenterFactory create(Provider<AppStateManager> accountProvider,
      Provider<ResetUserView> pinProvider, Provider<RsaKeyView> activationProvider,
      Provider<DeleteKeyView> deviceProvider) {
    return new DeviceActivationComponentPresenterFactory(accountProvider, pinProvider, activationProvider, deviceProvider);
  }

  public static DeviceActivationComponentPresenter newInstance(AppStateManager account,
      ResetUserView pin, RsaKeyView activation, DeleteKeyView device) {
    return new DeviceActivationComponentPresenter(account, pin, activation, device);
  }

  @Override
  public DeviceActivationComponentPresenter get() {
    // Every call reads all four providers and returns a new presenter. The argument order must
    // stay aligned with the presenter constructor's parameters.
    return newInstance(accountProvider.get(), pinProvider.get(), activationProvider.get(), deviceProvider.get());
  }
}
