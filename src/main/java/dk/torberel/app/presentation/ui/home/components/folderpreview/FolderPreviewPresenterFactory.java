package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;

/**
 * Creates a new FolderPreviewComponentPresenter on every get(). Nothing is cached here.
 */
public final class FolderPreviewPresenterFactory implements g.a.b<FolderPreviewComponentPresenter> {
  private final i.a.a<AppStateManager> sessionProvider;

  private final i.a.a<MessageFilterContract> repositoryProvider;

  public FolderPreviewPresenterFactory(i.a.a<AppStateManager> sessionProvider,
      i.a.a<MessageFilterContract> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderPreviewPresenterFactory create(i.a.a<AppStateManager> sessionProvider,
      i.a.a<MessageFilterContract> repositoryProvider) {
    return new FolderPreviewPresenterFactory(sessionProvider, repositoryProvider);
  }

  /**
   * Arguments are passed in constructor order: session first, then repository.
   */
  public static FolderPreviewComponentPresenter newInstance(AppStateManager session,
      MessageFilterContract repository) {
    return new FolderPreviewComponentPresenter(session, repository);
  }

  @Override
  public FolderPreviewComponentPresenter get() {
    // Both providers are read on each call, so every presenter gets whatever instances they supply
    // at that moment.
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }
}
