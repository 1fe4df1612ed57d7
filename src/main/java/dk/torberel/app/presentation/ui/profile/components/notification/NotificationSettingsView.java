/*
 * Screen calls for notification settings, beyond those of ErrorDisplayView: showing loaded
 * settings, reporting load or update failures, toggling refreshing and showing that all
 * notifications are off.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface NotificationSettingsView extends ErrorDisplayView
{
    void showSettings(NotificationSettings settings);

    void showGetSettingsFailed();

    void setRefreshing(boolean refreshing);

    void showUpdateSettingFailed();

    void showAllNotificationsDisabled();
}
