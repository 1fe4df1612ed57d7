/*
 * Dagger member injection that writes the given LinkButtonPresenter into the fragment's presenter
 * field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

public final class LinkButtonComponentMembersInjector{
   public static void injectPresenter(LinkButtonComponentFragment instance,LinkButtonPresenter presenter){
    instance.presenter=presenter;
  }
}
