/*
 * Dagger factory for the folder list presenter, typed as FoldersComponentPresenter while
 * newInstance returns the concrete FoldersComponentPresenterImpl. It keeps three providers, for
 * the app state, the folder tree interactor and the folder loader, and each get call takes one
 * value from each in constructor order and builds a new presenter. create only wraps the providers
 * without calling them.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;
import dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImpl;
import javax.inject.Provider;

/**
 * Builds a new FoldersComponentPresenterImpl on every get call.
 */
public final class FoldersComponentPresenterFactory implements Factory<FoldersComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  /**
   * Typed as the concrete FolderTreeInteractorImpl rather than an interface, so the graph must be
   * able to supply that class itself.
   */
  private final Provider<FolderTreeInteractorImpl> folderTreeInteractorProvider;

  private final Provider<GetFoldersInteractor> getFoldersInteractorProvider;

  public FoldersComponentPresenterFactory(Provider<AppStateManager> appStateProvider, Provider<FolderTreeInteractorImpl> folderTreeInteractorProvider,
      Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
    this.appStateProvider = appStateProvider;
    this.folderTreeInteractorProvider = folderTreeInteractorProvider;
    this.getFoldersInteractorProvider = getFoldersInteractorProvider;
  }

  @Override
  public FoldersComponentPresenter get() {
    return newInstance(appStateProvider.get(), folderTreeInteractorProvider.get(), getFoldersInteractorProvider.get());
  }

  public static FoldersComponentPresenterFactory create(Provider<AppStateManager> appStateProvider, Provider<FolderTreeInteractorImpl> folderTreeInteractorProvider,
      Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
    return new FoldersComponentPresenterFactory(appStateProvider, folderTreeInteractorProvider, getFoldersInteractorProvider);
  }

  /**
   * Builds a presenter from instances already at hand, without providers; get goes through here
   * too.
   */
  public static FoldersComponentPresenterImpl newInstance(AppStateManager appState, FolderTreeInteractorImpl folderTreeInteractor,
      GetFoldersInteractor getFoldersInteractor) {
    return new FoldersComponentPresenterImpl(appState, folderTreeInteractor, getFoldersInteractor);
  }
}
