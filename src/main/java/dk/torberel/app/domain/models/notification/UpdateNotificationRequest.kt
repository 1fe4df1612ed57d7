package dk.torberel.app.domain.models.notification

/** The body of PUT user/profile/notifications: the e-mail and SMS choices, named as NotificationSettings names them. */
data class UpdateNotificationRequest(val userNotify: Boolean, val userReceipt: Boolean)
