/*
 * Supplies ImageViewComponentPresenter objects to Dagger. It holds one AppStateManager provider,
 * which get asks for a value before constructing each new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class ImageViewComponentPresenter_Factory implements Factory<ImageViewComponentPresenter> {
  private final Provider<AppStateManager> domainProvider;
  
  public ImageViewComponentPresenter_Factory(Provider<AppStateManager> domainProvider) {  
    this.domainProvider = domainProvider;
  }
  
  @Override
  public ImageViewComponentPresenter get() {  
    // Nothing is cached, so every call returns a separate presenter, and the provider's own
    // scoping decides whether AppStateManager is shared.
    return new ImageViewComponentPresenter(domainProvider.get());  }

  public static ImageViewComponentPresenter_Factory create(Provider<AppStateManager> domainProvider) {  
    return new ImageViewComponentPresenter_Factory(domainProvider);
  }

  public static ImageViewComponentPresenter newInstance(AppStateManager appStateManager) {
    return new ImageViewComponentPresenter(appStateManager);
  }
}
