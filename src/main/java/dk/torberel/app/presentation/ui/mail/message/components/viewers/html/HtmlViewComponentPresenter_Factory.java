/*
 * Creates HtmlViewComponentPresenter objects for Dagger from one AppStateManager provider. On each
 * call, get queries that provider and wraps the result in a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class HtmlViewComponentPresenter_Factory implements Factory<HtmlViewComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;
  
  public HtmlViewComponentPresenter_Factory(Provider<AppStateManager> domainProvider) {  
    this.domainProvider = domainProvider;
  }
  
  @Override
  public HtmlViewComponentPresenter get() {  
    return new HtmlViewComponentPresenter(domainProvider.get());  }

  /**
   * create stores the provider without calling it, which defers resolution until get runs, while
   * newInstance takes the value directly.
   */
  public static HtmlViewComponentPresenter_Factory create(Provider<AppStateManager> domainProvider) {  
    return new HtmlViewComponentPresenter_Factory(domainProvider);
  }

  public static HtmlViewComponentPresenter newInstance(AppStateManager appStateManager) {
    return new HtmlViewComponentPresenter(appStateManager);
  }
}
