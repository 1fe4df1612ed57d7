/*
 * Dagger factory that exposes the sender carousel presenter as the
 * SenderCarouselComponentPresenter interface while newInstance returns the concrete
 * SenderCarouselComponentPresenterImpl. Each get draws the app state and a sender interactor from
 * the providers and builds a new presenter; create only stores the providers.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dagger.internal.Factory;
import dk.torberel.app.domain.sender.SenderInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new SenderCarouselComponentPresenterImpl on every get call.
 */
public final class SenderCarouselComponentPresenterFactory implements Factory<SenderCarouselComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  /**
   * The wildcard lets a provider of any SenderInteractor subtype be passed in.
   */
  private final Provider<? extends SenderInteractor> getSendersInteractorProvider;

  public SenderCarouselComponentPresenterFactory(Provider<AppStateManager> appStateProvider, Provider<? extends SenderInteractor> getSendersInteractorProvider) {
    this.appStateProvider = appStateProvider;
    this.getSendersInteractorProvider = getSendersInteractorProvider;
  }

  @Override
  public SenderCarouselComponentPresenter get() {
    // The new presenter sets itself as the interactor's listener in its constructor.
    return newInstance(appStateProvider.get(), getSendersInteractorProvider.get());
  }

  public static SenderCarouselComponentPresenterFactory create(Provider<AppStateManager> appStateProvider, Provider<? extends SenderInteractor> getSendersInteractorProvider) {
    return new SenderCarouselComponentPresenterFactory(appStateProvider, getSendersInteractorProvider);
  }

  public static SenderCarouselComponentPresenterImpl newInstance(AppStateManager appState, SenderInteractor getSendersInteractor) {
    return new SenderCarouselComponentPresenterImpl(appState, getSendersInteractor);
  }
}
