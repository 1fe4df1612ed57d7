/*
 * Dagger member injection that writes the given FolderInfoPresenter into FolderInfoComponentView's
 * presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

public final class FolderInfoComponentMembersInjector{
   public static void injectPresenter(FolderInfoComponentView instance,FolderInfoPresenter presenter){
    instance.presenter=presenter;
  }
}
