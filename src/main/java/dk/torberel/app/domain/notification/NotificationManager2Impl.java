/*
 * Keeps three independent one-shot slots: a pending string, channel data and a parsed
 * notification. A setter or handle fills each slot, and its take method empties it, so a take
 * returns the value once and null afterwards. handle reads the Bundle's "action" and, for
 * "message" or "channel", stores what parseNotification returns. Both routes run the same parse,
 * which picks the notification type from the Bundle's fields, not from the action. getUserId and
 * hasNotification look at the stored notification without clearing it.
 */
package dk.torberel.app.domain.notification;

import android.os.Bundle;

import com.google.gson.Gson;

import dk.torberel.app.domain.models.notification.ChannelData;
import dk.torberel.app.domain.models.notification.ChannelNotification;
import dk.torberel.app.domain.models.notification.MessageData;
import dk.torberel.app.domain.models.notification.MessageNotification;
import dk.torberel.app.domain.models.notification.NotificationData;

import kotlin.text.StringsKt;

public final class NotificationManager2Impl implements NotificationManager2 {
    private ChannelData channelData;
    private final Gson gson = new Gson();
    private NotificationData notificationData;
    private String pendingData;

    private final void handleChannel(Bundle bundle) {
        // The parse result is stored even when it is null, so a failed parse clears any
        // notification stored earlier.
        this.notificationData = parseNotification(bundle);
    }

    private final void handleMessage(Bundle bundle) {
        this.notificationData = parseNotification(bundle);
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public void setPendingData(String data) {
        this.pendingData = data;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public void setChannelData(ChannelData data) {
        this.channelData = data;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public ChannelData takeChannelData() {
        ChannelData data = this.channelData;
        this.channelData = null;
        return data;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public Integer getUserId() {
        // Reads without clearing; returns null when no notification is held, and the stored user
        // id boxed otherwise.
        NotificationData notification = this.notificationData;
        if (notification != null) {
            return Integer.valueOf(notification.getUserId());
        }
        return null;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public boolean hasNotification() {
        return this.notificationData != null;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public String takePendingData() {
        String data = this.pendingData;
        this.pendingData = null;
        return data;
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public void handle(Bundle bundle) {
        // A null Bundle, a missing action or any action other than the two handled below leaves
        // the stored notification untouched.
        String string = bundle != null ? bundle.getString("action") : null;
        if (string != null) {
            int hashCode = string.hashCode();
            // The hash test only narrows the choice; equals decides, so a string is handled only
            // if it also equals "message" or "channel" exactly.
            if (hashCode != 738950403) {
                if (hashCode == 954925063 && string.equals("message")) {
                    handleMessage(bundle);
                }
            } else if (string.equals("channel")) {
                handleChannel(bundle);
            }
        }
    }

    @Override // dk.torberel.app.domain.notification.NotificationManager2
    public NotificationData takeNotification() {
        NotificationData notification = this.notificationData;
        this.notificationData = null;
        return notification;
    }

    /**
     * Returns null unless userId parses as an int and notificationId is present; expireAt may be
     * null. Message wins over channel: if both fields hold non-blank text, the result is a
     * MessageNotification.
     */
    public NotificationData parseNotification(Bundle bundle) {
        if (bundle != null) {
            try {
                String userId = bundle.getString("userId");
                if (userId != null) {
                    // A non-numeric userId such as "abc" throws here and is caught below, giving
                    // null; "42" gives 42.
                    int parsedUserId = Integer.parseInt(userId);
                    String notificationId = bundle.getString("notificationId");
                    if (notificationId != null) {
                        String expireAt = bundle.getString("expireAt");
                        String message = bundle.getString("message");
                        // Blank text such as "  " counts as absent and falls through to the
                        // channel check.
                        if (message != null && !StringsKt.isBlank(message)) {
                            MessageData messageData = this.gson.fromJson(bundle.getString("message"), MessageData.class);
                            return new MessageNotification(messageData, parsedUserId, notificationId, expireAt);
                        }
                        String channel = bundle.getString("channel");
                        if (channel != null && !StringsKt.isBlank(channel)) {
                            ChannelData data = this.gson.fromJson(bundle.getString("channel"), ChannelData.class);
                            return new ChannelNotification(data, parsedUserId, notificationId, expireAt);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // a user id that is not a number yields no notification
            }
        }
        // Reached when the Bundle is null, a required field is missing, or both message and
        // channel are blank or absent.
        return null;
    }
}
