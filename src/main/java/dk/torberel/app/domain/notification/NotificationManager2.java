/*
 * Declares a notification holder: pending data, channel data and a parsed notification are each
 * stored, then taken once, while handle turns a Bundle into a notification.
 */
package dk.torberel.app.domain.notification;

import android.os.Bundle;

import dk.torberel.app.domain.models.notification.ChannelData;
import dk.torberel.app.domain.models.notification.NotificationData;

public interface NotificationManager2 {
    void setPendingData(String data);

    void setChannelData(ChannelData data);

    ChannelData takeChannelData();

    Integer getUserId();

    boolean hasNotification();

    String takePendingData();

    void handle(Bundle bundle);

    NotificationData takeNotification();
}
