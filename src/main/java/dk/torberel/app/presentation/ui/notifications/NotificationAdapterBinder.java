/*
 * Static setters that write a formatter and a presenter straight into a notification overview
 * fragment's fields, with no null check on either value.
 */
package dk.torberel.app.presentation.ui.notifications;

import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterActions;

public final class NotificationAdapterBinder
{
    public static void setFormatter( NotificationOverviewFragment fragment, TorberelFormatter source)
    {
        fragment.formatter = source;
    }

    public static void setPresenter( NotificationOverviewFragment fragment, NotificationCenterActions source)
    {
        fragment.presenter = source;
    }

}
