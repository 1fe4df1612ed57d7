/*
 * Notification list entry whose "channel" JSON field Gson reads into notificationChannel.
 */
package dk.torberel.app.domain.models.notification

import com.google.gson.annotations.SerializedName
import dk.torberel.app.domain.models.Image
import java.util.Date

/** One entry of GET channels/notifications: a notification from a channel. */
data class NotificationOverviewItem(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val received: Date? = null,
    val image: Image? = null,
    @SerializedName("channel") val notificationChannel: NotificationChannelOverviewItem
) {
    /**
     * Exposes the channel under its JSON name, as a read-only property.
     */
    val channel: NotificationChannelOverviewItem
        get() = notificationChannel
}
