/*
 * Supplies VerificationComponentPresenter instances from one provider of BaseViewController, which
 * is fixed at construction. create only forwards to the constructor.
 */
package dk.torberel.app.presentation.ui.login.components.verification;

import dagger.internal.Factory;
import dk.torberel.app.presentation.base.BaseViewController;
import javax.inject.Provider;

/**
 * Builds a new VerificationComponentPresenter on every get call.
 */
public final class VerificationComponentPresenter_Factory implements Factory<VerificationComponentPresenter> {
  private final Provider<BaseViewController> viewControllerProvider;

  public VerificationComponentPresenter_Factory(Provider<BaseViewController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public VerificationComponentPresenter get() {
    // The provider is asked again on each call, so each presenter holds whatever controller the
    // provider returns at that moment.
    return new VerificationComponentPresenter(viewControllerProvider.get());
  }

  public static VerificationComponentPresenter_Factory create(Provider<BaseViewController> viewControllerProvider) {
    return new VerificationComponentPresenter_Factory(viewControllerProvider);
  }
}
