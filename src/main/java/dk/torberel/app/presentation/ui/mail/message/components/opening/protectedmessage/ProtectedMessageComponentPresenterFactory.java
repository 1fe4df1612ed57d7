/*
 * Gives Dagger a Factory for ProtectedMessageComponentPresenter. The create method stores the two
 * providers, and get passes what they return to newPresenter, which calls the presenter
 * constructor with the state manager first and the scope second.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Creates a new ProtectedMessageComponentPresenter per get(), reading the AppStateManager and
 * lib.arch.core.domain.executor.AppScope providers on each call.
 */
public final class ProtectedMessageComponentPresenterFactory
  implements Factory<ProtectedMessageComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * The AppScope type is written fully qualified because it is not imported in this file.
   */
  private final Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider;

  public ProtectedMessageComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static ProtectedMessageComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    return new ProtectedMessageComponentPresenterFactory(appStateManagerProvider, appScopeProvider);
  }

  /**
   * This is static so code that already holds both values can build a presenter without any
   * provider.
   */
  public static ProtectedMessageComponentPresenter newPresenter(AppStateManager appStateManager, lib.arch.core.domain.executor.AppScope appScope)
  {
    return new ProtectedMessageComponentPresenter(appStateManager, appScope);
  }

  @Override
  public ProtectedMessageComponentPresenter get()
  {
    // Java evaluates arguments left to right, so the state manager provider is always asked before
    // the scope provider.
    return newPresenter(appStateManagerProvider.get(), appScopeProvider.get());
  }
}
