/*
 * Lets Dagger produce PrivateSenderWarningComponentPresenter objects. The create method wraps the
 * two providers in a factory. The get method forwards their current values to newPresenter, which
 * calls the presenter constructor with the state manager first and the scope second.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new presenter per get() from an AppStateManager and an lib.arch.core.domain.executor.AppScope instance, both read
 * from their providers at call time.
 */
public final class PrivateSenderWarningComponentPresenterFactory
  implements Factory<PrivateSenderWarningComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * The AppScope type is written fully qualified because it is not imported in this file.
   */
  private final Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider;

  public PrivateSenderWarningComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static PrivateSenderWarningComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    return new PrivateSenderWarningComponentPresenterFactory(appStateManagerProvider, appScopeProvider);
  }

  /**
   * This is usable without a factory when both dependencies are already at hand. It adds nothing
   * beyond the constructor call.
   */
  public static PrivateSenderWarningComponentPresenter newPresenter(AppStateManager appStateManager, lib.arch.core.domain.executor.AppScope appScope)
  {
    return new PrivateSenderWarningComponentPresenter(appStateManager, appScope);
  }

  @Override
  public PrivateSenderWarningComponentPresenter get()
  {
    // Java evaluates arguments left to right, so the state manager provider is always asked before
    // the scope provider.
    return newPresenter(appStateManagerProvider.get(), appScopeProvider.get());
  }
}
