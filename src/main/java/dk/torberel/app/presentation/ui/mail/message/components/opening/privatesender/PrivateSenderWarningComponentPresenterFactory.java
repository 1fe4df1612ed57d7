package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new presenter per get() from an AppStateManager and an h.a.a.a.a.a instance, both read
 * from their providers at call time.
 */
public final class PrivateSenderWarningComponentPresenterFactory
  implements Factory<PrivateSenderWarningComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<h.a.a.a.a.a> appScopeProvider;

  public PrivateSenderWarningComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<h.a.a.a.a.a> appScopeProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static PrivateSenderWarningComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<h.a.a.a.a.a> appScopeProvider)
  {
    return new PrivateSenderWarningComponentPresenterFactory(appStateManagerProvider, appScopeProvider);
  }

  public static PrivateSenderWarningComponentPresenter newPresenter(AppStateManager appStateManager, h.a.a.a.a.a appScope)
  {
    // Argument order follows the presenter constructor: state manager first.
    return new PrivateSenderWarningComponentPresenter(appStateManager, appScope);
  }

  @Override
  public PrivateSenderWarningComponentPresenter get()
  {
    return newPresenter(appStateManagerProvider.get(), appScopeProvider.get());
  }
}
