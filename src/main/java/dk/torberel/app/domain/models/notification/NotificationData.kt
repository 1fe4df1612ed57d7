package dk.torberel.app.domain.models.notification

/** A push notification for one user, about either a message or a channel. */
sealed class NotificationData {
    abstract val userId: Int
    abstract val notificationId: String
    abstract val expireAt: String?
}

data class MessageNotification(
    val message: MessageData,
    override val userId: Int,
    override val notificationId: String,
    override val expireAt: String?
) : NotificationData()

data class ChannelNotification(
    val channel: ChannelData,
    override val userId: Int,
    override val notificationId: String,
    override val expireAt: String?
) : NotificationData()
