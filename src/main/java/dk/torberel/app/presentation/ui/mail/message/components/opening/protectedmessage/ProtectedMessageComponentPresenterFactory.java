package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Creates a new ProtectedMessageComponentPresenter per get(), reading the AppStateManager and
 * h.a.a.a.a.a providers on each call.
 */
public final class ProtectedMessageComponentPresenterFactory
  implements Factory<ProtectedMessageComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<h.a.a.a.a.a> appScopeProvider;

  public ProtectedMessageComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<h.a.a.a.a.a> appScopeProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static ProtectedMessageComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<h.a.a.a.a.a> appScopeProvider)
  {
    return new ProtectedMessageComponentPresenterFactory(appStateManagerProvider, appScopeProvider);
  }

  public static ProtectedMessageComponentPresenter newPresenter(AppStateManager appStateManager, h.a.a.a.a.a appScope)
  {
    return new ProtectedMessageComponentPresenter(appStateManager, appScope);
  }

  @Override
  public ProtectedMessageComponentPresenter get()
  {
    // Dependencies are fetched in constructor order.
    return newPresenter(appStateManagerProvider.get(), appScopeProvider.get());
  }
}
