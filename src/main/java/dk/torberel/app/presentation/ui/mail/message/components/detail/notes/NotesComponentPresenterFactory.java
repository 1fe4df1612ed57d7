/*
 * Dagger factory that builds a NotesComponentPresenter from two providers, an AppStateManager and
 * a MessageUpdateActions. Both are stored at construction and resolved only inside get, so each
 * get call fetches the objects and returns a new presenter. newInstance builds a presenter from
 * objects the caller already holds.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.messageoperations.MessageUpdateActions;

public final class NotesComponentPresenterFactory implements dagger.internal.Factory<NotesComponentPresenter>{
  private final javax.inject.Provider<AppStateManager> sessionManagerProvider;

  private final javax.inject.Provider<MessageUpdateActions> noteRepositoryProvider;

  public NotesComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<MessageUpdateActions> noteRepositoryProvider){
        this.sessionManagerProvider=sessionManagerProvider;
        this.noteRepositoryProvider=noteRepositoryProvider;
      }

  public static NotesComponentPresenterFactory create(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<MessageUpdateActions> noteRepositoryProvider){
        return new NotesComponentPresenterFactory(sessionManagerProvider, noteRepositoryProvider);
      }

  public static NotesComponentPresenter newInstance(AppStateManager sessionManager,MessageUpdateActions noteRepository){
        return new NotesComponentPresenter(sessionManager, noteRepository);
      }

  @Override
  public NotesComponentPresenter get() {
      // Passed in newInstance's parameter order: the session manager, then the
      // MessageUpdateActions held as noteRepositoryProvider.
      return newInstance(sessionManagerProvider.get(), noteRepositoryProvider.get());

    }
}
