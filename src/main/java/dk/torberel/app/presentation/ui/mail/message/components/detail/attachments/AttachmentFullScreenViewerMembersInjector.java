/*
 * Dagger member injection that writes the given presenter into the viewer activity's presenter
 * field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

public final class AttachmentFullScreenViewerMembersInjector{
   public static void injectPresenter(AttachmentFullScreenViewerActivity instance,AttachmentFullScreenPresenter presenter){
    instance.presenter=presenter;
  }
}
