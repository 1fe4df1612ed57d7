/*
 * Gives NotificationHandlerActivity its NotificationHandlerContract presenter; each call
 * overwrites any presenter set before it.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

/**
 * Assigns the activity's lateinit field directly.
 */
public final class NotificationHandlerActivityInjector {
  public static void injectPresenter(NotificationHandlerActivity instance, NotificationHandlerContract presenter) {
    instance.presenter = presenter;
  }
}
