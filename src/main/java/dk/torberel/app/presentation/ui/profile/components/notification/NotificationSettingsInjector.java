/*
 * Sets the given presenter straight into the fragment's presenter field; nothing is built or
 * checked here.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class NotificationSettingsInjector {
  public static void injectPresenter(NotificationSettingsFragment instance, NotificationSettingsActions presenter) {
    instance.presenter = presenter;
  }
}
