/*
 * Presenter contract for notification settings, with one call that saves a NotificationSettings
 * value for a given NotificationType.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.torberel.app.domain.models.notification.NotificationType;

public interface NotificationSettingsActions extends dk.taltaren.arch.presentation.base.BasePresenter<NotificationSettingsView>
{
    void saveSetting(NotificationSettings notificationSettings, NotificationType mailboxType);
}
