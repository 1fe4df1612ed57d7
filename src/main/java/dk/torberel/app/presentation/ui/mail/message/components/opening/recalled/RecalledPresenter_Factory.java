/*
 * Builds RecalledComponentPresenter objects for Dagger from two providers, one for AppStateManager
 * and one for AppScope. On every call, get pulls a value from each and constructs a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class RecalledPresenter_Factory implements Factory<RecalledComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;
  
  private final Provider<AppScope> dependencyProvider;
  
  public RecalledPresenter_Factory(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    this.domainProvider = domainProvider;
    this.dependencyProvider = dependencyProvider;
  }
  
  @Override
  public RecalledComponentPresenter get() {  
    return new RecalledComponentPresenter(domainProvider.get(), dependencyProvider.get());  }

  /**
   * create only stores the providers and calls neither, so nothing is resolved until get runs.
   */
  public static RecalledPresenter_Factory create(Provider<AppStateManager> domainProvider, Provider<AppScope> dependencyProvider) {  
    return new RecalledPresenter_Factory(domainProvider, dependencyProvider);
  }

  /**
   * newInstance bypasses the providers when the caller already has both dependencies.
   */
  public static RecalledComponentPresenter newInstance(AppStateManager appStateManager, AppScope appScope) {
    return new RecalledComponentPresenter(appStateManager, appScope);
  }
}
