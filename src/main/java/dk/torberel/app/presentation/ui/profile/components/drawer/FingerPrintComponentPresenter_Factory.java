/*
 * Supplies FingerPrintComponentPresenter from two Providers: the app state and the
 * enable-biometric interactor. get() resolves both, in that order, and passes them to newInstance,
 * so the factory and a direct newInstance call build the presenter the same way.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new FingerPrintComponentPresenter on every get call.
 */
public final class FingerPrintComponentPresenter_Factory implements Factory<FingerPrintComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  private final Provider<EnableBiometricForUserInteractor> enableBiometricProvider;

  public FingerPrintComponentPresenter_Factory(Provider<AppStateManager> appStateProvider, Provider<EnableBiometricForUserInteractor> enableBiometricProvider) {
    this.appStateProvider = appStateProvider;
    this.enableBiometricProvider = enableBiometricProvider;
  }

  @Override
  public FingerPrintComponentPresenter get() {
    // Both providers are asked on every call, so consecutive presenters share instances only if
    // the providers return the same ones.
    return newInstance(appStateProvider.get(), enableBiometricProvider.get());
  }

  public static FingerPrintComponentPresenter_Factory create(Provider<AppStateManager> appStateProvider, Provider<EnableBiometricForUserInteractor> enableBiometricProvider) {
    return new FingerPrintComponentPresenter_Factory(appStateProvider, enableBiometricProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, without any factory object.
   */
  public static FingerPrintComponentPresenter newInstance(AppStateManager appState, EnableBiometricForUserInteractor enableBiometricForUserInteractor) {
    return new FingerPrintComponentPresenter(appState, enableBiometricForUserInteractor);
  }
}
