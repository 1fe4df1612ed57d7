/*
 * Assigns the given presenter to the given activity's presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

public final class SignActivityInjector {

   public static void injectPresenter(SignActivity instance, SignPresenterContract presenter) {
      instance.presenter = presenter;
   }
}
