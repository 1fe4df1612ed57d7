/*
 * Supplies FingerPrintInUsePresenter, built around a DisableAllFingerPrintUsersInteractor. The
 * interactor is taken from its Provider each time get() runs, rather than when the factory is
 * made.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.profile.interactors.DisableAllFingerPrintUsersInteractor;
import javax.inject.Provider;

/**
 * Builds a new FingerPrintInUsePresenter on every get call.
 */
public final class FingerPrintInUsePresenter_Factory implements Factory<FingerPrintInUsePresenter> {
  /**
   * Only the provider is kept, so no interactor exists until a presenter is requested.
   */
  private final Provider<DisableAllFingerPrintUsersInteractor> disableAllFingerPrintUsersInteractorProvider;

  public FingerPrintInUsePresenter_Factory(Provider<DisableAllFingerPrintUsersInteractor> disableAllFingerPrintUsersInteractorProvider) {
    this.disableAllFingerPrintUsersInteractorProvider = disableAllFingerPrintUsersInteractorProvider;
  }

  @Override
  public FingerPrintInUsePresenter get() {
    return new FingerPrintInUsePresenter(disableAllFingerPrintUsersInteractorProvider.get());
  }

  /**
   * Static entry the graph can use instead of the constructor; both give the same factory.
   */
  public static FingerPrintInUsePresenter_Factory create(Provider<DisableAllFingerPrintUsersInteractor> disableAllFingerPrintUsersInteractorProvider) {
    return new FingerPrintInUsePresenter_Factory(disableAllFingerPrintUsersInteractorProvider);
  }
}
