/*
 * Supplies TextViewComponentPresenter objects to Dagger. It keeps one AppStateManager provider,
 * and on every call get resolves it and passes the value to a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class TextViewComponentPresenter_Factory implements Factory<TextViewComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;
  
  public TextViewComponentPresenter_Factory(Provider<AppStateManager> domainProvider) {  
    this.domainProvider = domainProvider;
  }
  
  @Override
  public TextViewComponentPresenter get() {  
    return new TextViewComponentPresenter(domainProvider.get());  }

  /**
   * create only captures the provider, so no AppStateManager is requested until get is called.
   */
  public static TextViewComponentPresenter_Factory create(Provider<AppStateManager> domainProvider) {  
    return new TextViewComponentPresenter_Factory(domainProvider);
  }

  public static TextViewComponentPresenter newInstance(AppStateManager appStateManager) {
    return new TextViewComponentPresenter(appStateManager);
  }
}
