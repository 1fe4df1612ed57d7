/*
 * A dependency-injection factory for the shared-mailbox picker's presenter, holding one provider
 * for the app state and one for the shares interactor. Each get reads both providers and builds a
 * new presenter through newInstance. The static create and newInstance build the factory or the
 * presenter directly.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import dagger.internal.Factory;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.messages.providers.GetAllSharesInteractor;

import javax.inject.Provider;

public final class FolderSelectUserComponentPresenterFactory implements Factory<FolderSelectUserComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  private final Provider<GetAllSharesInteractor> getAllSharesInteractorProvider;

  public FolderSelectUserComponentPresenterFactory(Provider<AppStateManager> appStateProvider,
      Provider<GetAllSharesInteractor> getAllSharesInteractorProvider) {
    this.appStateProvider = appStateProvider;
    this.getAllSharesInteractorProvider = getAllSharesInteractorProvider;
  }

  public static FolderSelectUserComponentPresenterFactory create(Provider<AppStateManager> appStateProvider,
      Provider<GetAllSharesInteractor> getAllSharesInteractorProvider) {
    // Only stores the providers; neither is read until get.
    return new FolderSelectUserComponentPresenterFactory(appStateProvider, getAllSharesInteractorProvider);
  }

  public static FolderSelectUserComponentPresenter newInstance(AppStateManager appState,
      GetAllSharesInteractor getAllSharesInteractor) {
    return new FolderSelectUserComponentPresenter(appState, getAllSharesInteractor);
  }

  @Override
  public FolderSelectUserComponentPresenter get() {
    // Arguments follow the presenter's constructor order: the app state first, then the shares
    // interactor.
    return newInstance(appStateProvider.get(), getAllSharesInteractorProvider.get());
  }
}
