/*
 * Dagger member injection that writes the given HeaderPresenter into HeaderComponent's presenter
 * field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

public final class HeaderComponentMembersInjector{
   public static void injectPresenter(HeaderComponent instance,HeaderPresenter presenter){
    instance.presenter=presenter;
  }
}
