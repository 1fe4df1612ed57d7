/*
 * Holds one AppStateManager provider, asks it on each get and hands the result to the presenter's
 * constructor. Whether that yields the same manager each time depends on the provider.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.additem;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new EkeyAddItemComponentPresenter on every get call.
 */
public final class EkeyAddItemComponentPresenter_Factory implements Factory<EkeyAddItemComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  public EkeyAddItemComponentPresenter_Factory(Provider<AppStateManager> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public EkeyAddItemComponentPresenter get() {
    return new EkeyAddItemComponentPresenter(appStateProvider.get());
  }

  /**
   * Static route to a factory; like the constructor, it only stores the provider and calls
   * nothing.
   */
  public static EkeyAddItemComponentPresenter_Factory create(Provider<AppStateManager> appStateProvider) {
    return new EkeyAddItemComponentPresenter_Factory(appStateProvider);
  }
}
