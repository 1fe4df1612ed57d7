/*
 * Dagger factory that builds a FolderPreviewComponentPresenter from an AppStateManager and a
 * MessageFilterContract, each taken from its own Provider. create and the constructor only store
 * the providers, and get() resolves both and hands them to newInstance.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;

public final class FolderPreviewPresenterFactory implements dagger.internal.Factory<FolderPreviewComponentPresenter> {
  private final javax.inject.Provider<AppStateManager> sessionProvider;

  private final javax.inject.Provider<MessageFilterContract> repositoryProvider;

  public FolderPreviewPresenterFactory(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<MessageFilterContract> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderPreviewPresenterFactory create(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<MessageFilterContract> repositoryProvider) {
    return new FolderPreviewPresenterFactory(sessionProvider, repositoryProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, with no providers involved.
   */
  public static FolderPreviewComponentPresenter newInstance(AppStateManager session,
      MessageFilterContract repository) {
    return new FolderPreviewComponentPresenter(session, repository);
  }

  @Override
  public FolderPreviewComponentPresenter get() {
    // Both providers are asked on every call, and newInstance always calls the constructor, so
    // each get() returns a new presenter.
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }
}
