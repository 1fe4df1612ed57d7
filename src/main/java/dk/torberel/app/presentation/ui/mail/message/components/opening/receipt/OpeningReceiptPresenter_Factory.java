/*
 * Produces OpeningReceiptComponentPresenter objects for Dagger. It holds providers for
 * AppStateManager and AppScope, and each get call asks both for a value and passes them to a new
 * presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class OpeningReceiptPresenter_Factory implements Factory<OpeningReceiptComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;
  
  private final Provider<AppScope> dependencyProvider;
  
  public OpeningReceiptPresenter_Factory(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    this.domainProvider = domainProvider;
    this.dependencyProvider = dependencyProvider;
  }
  
  @Override
  public OpeningReceiptComponentPresenter get() {  
    // Nothing is cached here, so two get calls yield two distinct presenters even if the providers
    // hand back the same dependencies.
    return new OpeningReceiptComponentPresenter(domainProvider.get(), dependencyProvider.get());  }

  public static OpeningReceiptPresenter_Factory create(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    return new OpeningReceiptPresenter_Factory(domainProvider, dependencyProvider);
  }

  /**
   * Constructs the presenter directly for callers that already hold both values.
   */
  public static OpeningReceiptComponentPresenter newInstance(AppStateManager appStateManager, AppScope appScope) {
    return new OpeningReceiptComponentPresenter(appStateManager, appScope);
  }
}
