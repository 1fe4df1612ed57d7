package dk.torberel.app.domain.models.notification

/**
 * The user's notification choices as GET/PUT user/profile/notifications carry them: userNotify is
 * mail by e-mail, userReceipt by SMS and userPush by push message.
 */
data class NotificationSettings(
    val userNotify: Boolean,
    val userReceipt: Boolean,
    val userPush: Boolean
) {
    val emailEnabled: Boolean
        get() = userNotify

    val smsEnabled: Boolean
        get() = userReceipt

    val pushEnabled: Boolean
        get() = userPush
}
