/*
 * Supplies ShareComponentPresenter instances to Dagger from a single AppStateManager provider.
 * Each get reads that provider once and passes the result to newPresenter, which calls the
 * constructor, so every call yields a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.share;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class ShareComponentPresenterFactory
  implements Factory<ShareComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;

  public ShareComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  public static ShareComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider)
  {
    return new ShareComponentPresenterFactory(appStateManagerProvider);
  }

  /**
   * This is a static path for callers who already hold an AppStateManager and need no provider.
   */
  public static ShareComponentPresenter newPresenter(AppStateManager appStateManager)
  {
    return new ShareComponentPresenter(appStateManager);
  }

  @Override
  public ShareComponentPresenter get()
  {
    return newPresenter(appStateManagerProvider.get());
  }
}
