/*
 * Screen calls for the notification center, beyond those of ErrorDisplayView: toggling a loading
 * state and showing a list of NotificationOverviewItem entries.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface NotificationCenterView extends ErrorDisplayView
{
    void setLoading(boolean loading);

    void showNotifications(List<NotificationOverviewItem> folders);
}
