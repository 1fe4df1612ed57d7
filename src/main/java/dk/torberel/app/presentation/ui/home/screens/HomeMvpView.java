/*
 * Declares what the home screen view must be able to show: channel lists, channel data and titles,
 * controls, messages with a verified flag, notifications and the notification icon, progress and
 * refresh indicators, an empty state, a title, offline and greeting displays, and errors through
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.home.screens;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.Control;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.notification.ChannelData;
import dk.torberel.app.domain.models.notification.NotificationOverviewItem;

import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface HomeMvpView extends ErrorDisplayView
{
    void showChannels(List<Channel> channels);

    void setEmpty(boolean isEmpty);

    void showChannelData(ChannelData channelData);
    void showChannelTitle(Channel channel, String name);

    void showControl(Channel channel, Control control);

    void setProgress(boolean visible);
    void setRefreshing(boolean visible);

    void showMessages(List<Message> messages, boolean isVerified);

    void showNotification(NotificationOverviewItem notification);

    void showNotificationIcon(boolean hasNotifications);


    void showTitle(String title);

    void showOffline();

    void hideLoading();

    void showGreeting();
}
