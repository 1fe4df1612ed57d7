/*
 * Dependency-injection factory for ResetMobileAccessPasswordPresenter, whose single dependency is
 * a PasswordView held behind a Provider. get() resolves it and builds the presenter through
 * newInstance.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dagger.internal.Factory;
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordView;
import javax.inject.Provider;

public final class ResetMobileAccessPasswordPresenterFactory implements Factory<ResetMobileAccessPasswordPresenter> {
  private final Provider<PasswordView> mobileAccessServiceProvider;

  public ResetMobileAccessPasswordPresenterFactory(
      Provider<PasswordView> mobileAccessServiceProvider) {
    this.mobileAccessServiceProvider = mobileAccessServiceProvider;
  }

  public static ResetMobileAccessPasswordPresenterFactory create(
      Provider<PasswordView> mobileAccessServiceProvider) {
    return new ResetMobileAccessPasswordPresenterFactory(mobileAccessServiceProvider);
  }

  public static ResetMobileAccessPasswordPresenter newInstance(
      PasswordView mobileAccessService) {
    return new ResetMobileAccessPasswordPresenter(mobileAccessService);
  }

  @Override
  public ResetMobileAccessPasswordPresenter get() {
    // The provider is asked on every call, and a new presenter is returned each time.
    return newInstance(mobileAccessServiceProvider.get());
  }
}
