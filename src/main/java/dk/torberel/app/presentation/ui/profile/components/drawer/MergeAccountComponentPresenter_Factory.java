/*
 * Supplies MergeAccountComponentPresenter from an AppStateManager Provider. get() resolves the
 * provider and forwards to newInstance, the static path that also serves callers who already hold
 * an AppStateManager.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new MergeAccountComponentPresenter on every get call.
 */
public final class MergeAccountComponentPresenter_Factory implements Factory<MergeAccountComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  public MergeAccountComponentPresenter_Factory(Provider<AppStateManager> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public MergeAccountComponentPresenter get() {
    // One provider call per presenter; the factory caches nothing.
    return newInstance(appStateProvider.get());
  }

  public static MergeAccountComponentPresenter_Factory create(Provider<AppStateManager> appStateProvider) {
    return new MergeAccountComponentPresenter_Factory(appStateProvider);
  }

  /**
   * Same construction as get(), without the provider lookup.
   */
  public static MergeAccountComponentPresenter newInstance(AppStateManager appState) {
    return new MergeAccountComponentPresenter(appState);
  }
}
