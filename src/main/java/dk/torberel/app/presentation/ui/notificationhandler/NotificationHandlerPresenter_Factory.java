/*
 * Supplies NotificationHandlerPresenter to the Dagger graph. Its NotificationManager2 comes from a
 * Provider that is asked only when get() runs, so each presenter receives whatever instance the
 * provider hands out at that moment.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

import dagger.internal.Factory;
import dk.torberel.app.domain.notification.NotificationManager2;
import javax.inject.Provider;

/**
 * Builds a new NotificationHandlerPresenter on every get call.
 */
public final class NotificationHandlerPresenter_Factory implements Factory<NotificationHandlerPresenter> {
  /**
   * Only the provider is held here, so building the factory creates no manager.
   */
  private final Provider<NotificationManager2> notificationManagerProvider;

  public NotificationHandlerPresenter_Factory(Provider<NotificationManager2> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationHandlerPresenter get() {
    return new NotificationHandlerPresenter(notificationManagerProvider.get());
  }

  /**
   * Static entry that gives the same factory as the constructor.
   */
  public static NotificationHandlerPresenter_Factory create(Provider<NotificationManager2> notificationManagerProvider) {
    return new NotificationHandlerPresenter_Factory(notificationManagerProvider);
  }
}
