/*
 * Builds PdfViewComponentPresenter objects for Dagger from a single AppStateManager provider,
 * which get consults each time it constructs a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class PdfViewComponentPresenter_Factory implements Factory<PdfViewComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;

  public PdfViewComponentPresenter_Factory(Provider<AppStateManager> domainProvider) {  
    this.domainProvider = domainProvider;
  }

  @Override
  public PdfViewComponentPresenter get() {  
    return new PdfViewComponentPresenter(domainProvider.get());  }

  public static PdfViewComponentPresenter_Factory create(Provider<AppStateManager> domainProvider) {  
    return new PdfViewComponentPresenter_Factory(domainProvider);
  }

  /**
   * Skips the provider and builds the presenter from an AppStateManager the caller already has,
   * which is what get does after resolving its provider.
   */
  public static PdfViewComponentPresenter newInstance(AppStateManager appStateManager) {
    return new PdfViewComponentPresenter(appStateManager);
  }
}
