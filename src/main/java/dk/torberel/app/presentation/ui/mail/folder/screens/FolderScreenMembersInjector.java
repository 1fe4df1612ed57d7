/*
 * Dagger member injection that writes the given FolderView into the activity's view field.
 */
package dk.torberel.app.presentation.ui.mail.folder.screens;

public final class FolderScreenMembersInjector{
   public static void injectView(FolderPickerActivity instance,FolderView view){
    instance.view=view;
  }
}
