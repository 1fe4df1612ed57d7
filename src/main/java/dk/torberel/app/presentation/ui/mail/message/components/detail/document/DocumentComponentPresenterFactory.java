/*
 * Dagger factory that builds a DocumentComponentPresenter from an AppStateManager provider and an
 * OpenContract provider. The providers are stored at construction and resolved only in get, so
 * each get call fetches both and returns a new presenter. newInstance serves callers that already
 * hold the two objects.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.OpenContract;

public final class DocumentComponentPresenterFactory implements dagger.internal.Factory<DocumentComponentPresenter>{
  private final javax.inject.Provider<AppStateManager> sessionManagerProvider;

  private final javax.inject.Provider<OpenContract> contentRepositoryProvider;

  /**
   * Stores the providers without resolving them.
   */
  public DocumentComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<OpenContract> contentRepositoryProvider){
        this.sessionManagerProvider=sessionManagerProvider;
        this.contentRepositoryProvider=contentRepositoryProvider;
      }

  public static DocumentComponentPresenterFactory create(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<OpenContract> contentRepositoryProvider){
        return new DocumentComponentPresenterFactory(sessionManagerProvider, contentRepositoryProvider);
      }

  public static DocumentComponentPresenter newInstance(AppStateManager sessionManager,OpenContract contentRepository){
        return new DocumentComponentPresenter(sessionManager, contentRepository);
      }

  @Override
  public DocumentComponentPresenter get() {
      // Resolved in the order newInstance expects: the session manager first, then the content
      // repository.
      return newInstance(sessionManagerProvider.get(), contentRepositoryProvider.get());

    }
}
