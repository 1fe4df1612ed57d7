/*
 * Supplies DrawerMenuPresenter to the graph. The AppStateManager is taken from its Provider each
 * time get() runs. The presenter reads the current user from it only later, in onViewCreated.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new DrawerMenuPresenter on every get call.
 */
public final class DrawerMenuPresenter_Factory implements Factory<DrawerMenuPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  public DrawerMenuPresenter_Factory(Provider<AppStateManager> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public DrawerMenuPresenter get() {
    return new DrawerMenuPresenter(appStateProvider.get());
  }

  /**
   * Static entry, equivalent to the constructor.
   */
  public static DrawerMenuPresenter_Factory create(Provider<AppStateManager> appStateProvider) {
    return new DrawerMenuPresenter_Factory(appStateProvider);
  }
}
