/*
 * Builds PastaPresenter objects for dependency injection, taking an AppStateManager from a
 * provider each time get runs. The static create and newPastaPresenter methods build the factory
 * or the presenter directly from their arguments.
 */
package dk.torberel.app.pasta.activity;

import dagger.internal.Factory;

import dk.torberel.app.domain.state.AppStateManager;

import javax.inject.Provider;

public final class PastaPresenterFactory implements Factory<PastaPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  public PastaPresenterFactory(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public PastaPresenter get() {
    // A new presenter is built on every call, using whatever AppStateManager the provider returns
    // at that moment.
    return new PastaPresenter(appStateManagerProvider.get());
  }

  public static PastaPresenterFactory create(Provider<AppStateManager> appStateManagerProvider) {
    return new PastaPresenterFactory(appStateManagerProvider);
  }

  /** 
   * Proxies {@link PastaPresenter#PastaPresenter(AppStateManager)}.
   */
  public static PastaPresenter newPastaPresenter(AppStateManager appStateManager) {
    return new PastaPresenter(appStateManager);
  }
}
