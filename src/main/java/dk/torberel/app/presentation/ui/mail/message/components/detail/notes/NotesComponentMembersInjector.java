/*
 * Dagger member injection that writes the given NotesPresenter into NotesComponent's presenter
 * field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

public final class NotesComponentMembersInjector{
   public static void injectPresenter(NotesComponent instance,NotesPresenter presenter){
    instance.presenter=presenter;
  }
}
