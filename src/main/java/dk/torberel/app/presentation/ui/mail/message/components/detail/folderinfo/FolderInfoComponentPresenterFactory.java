/*
 * Dagger factory that builds a FolderInfoComponentPresenter from an AppStateManager provider. The
 * provider is stored at construction and queried only when get runs, so each get call resolves it
 * and returns a new presenter. newInstance builds a presenter directly from a manager the caller
 * already holds.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

import dk.torberel.app.domain.state.AppStateManager;

public final class FolderInfoComponentPresenterFactory implements dagger.internal.Factory<FolderInfoComponentPresenter>{
  private final javax.inject.Provider<AppStateManager> sessionManagerProvider;

  public FolderInfoComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionManagerProvider){
        this.sessionManagerProvider=sessionManagerProvider;
      }

  public static FolderInfoComponentPresenterFactory create(javax.inject.Provider<AppStateManager> sessionManagerProvider){
        return new FolderInfoComponentPresenterFactory(sessionManagerProvider);
      }

  public static FolderInfoComponentPresenter newInstance(AppStateManager sessionManager){
        return new FolderInfoComponentPresenter(sessionManager);
      }

  @Override
  public FolderInfoComponentPresenter get() {
      return newInstance(sessionManagerProvider.get());

    }
}
