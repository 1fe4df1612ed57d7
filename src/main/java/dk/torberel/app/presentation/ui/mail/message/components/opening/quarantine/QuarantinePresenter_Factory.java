/*
 * Supplies QuarantineComponentPresenter instances to Dagger. The factory keeps an AppStateManager
 * provider and an AppScope provider and builds a new presenter from them on each get call, while
 * newInstance builds one from values the caller already holds.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class QuarantinePresenter_Factory implements Factory<QuarantineComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;

  private final Provider<AppScope> dependencyProvider;

  public QuarantinePresenter_Factory(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    this.domainProvider = domainProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public QuarantineComponentPresenter get() {  
    // Both providers are queried on every call, left to right, and no presenter is cached. Whether
    // the presenter receives shared or separate dependencies rests on how those providers are
    // scoped.
    return new QuarantineComponentPresenter(domainProvider.get(), dependencyProvider.get());  }

  public static QuarantinePresenter_Factory create(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    return new QuarantinePresenter_Factory(domainProvider, dependencyProvider);
  }

  public static QuarantineComponentPresenter newInstance(AppStateManager appStateManager, AppScope appScope) {
    return new QuarantineComponentPresenter(appStateManager, appScope);
  }
}
