/*
 * Supplies PromulgationComponentPresenter instances to Dagger from an AppStateManager provider and
 * an AppScope provider. Each get reads both providers once, state manager first, and passes the
 * values to newPresenter, which calls the constructor. No presenter is reused between calls.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class PromulgationComponentPresenterFactory
  implements Factory<PromulgationComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * The AppScope type is fully qualified here and below because it is not imported.
   */
  private final Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider;

  public PromulgationComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static PromulgationComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<lib.arch.core.domain.executor.AppScope> appScopeProvider)
  {
    return new PromulgationComponentPresenterFactory(appStateManagerProvider, appScopeProvider);
  }

  /**
   * This is static so a presenter can be built from values already in hand, bypassing the
   * providers.
   */
  public static PromulgationComponentPresenter newPresenter(AppStateManager appStateManager, lib.arch.core.domain.executor.AppScope appScope)
  {
    return new PromulgationComponentPresenter(appStateManager, appScope);
  }

  @Override
  public PromulgationComponentPresenter get()
  {
    return newPresenter(appStateManagerProvider.get(), appScopeProvider.get());
  }
}
