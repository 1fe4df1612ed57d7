/*
 * One static setter that writes a MessageOpeningPresenterContract straight into a
 * MessageOpeningActivity's presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

public final class MessageOpeningActivityInjector {
  public static void setPresenter(MessageOpeningActivity instance,
      MessageOpeningPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
