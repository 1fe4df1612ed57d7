/*
 * One static setter that writes a ReplyFormPresenterContract directly into a ReplyFormActivity's
 * presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

public final class ReplyFormActivityInjector {
  public static void setPresenter(ReplyFormActivity instance,
      ReplyFormPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
