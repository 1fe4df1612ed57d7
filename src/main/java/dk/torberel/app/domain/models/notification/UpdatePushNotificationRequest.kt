package dk.torberel.app.domain.models.notification

/** The body of PUT user/profile/notifications/push: the push choice and the device's registration id. */
data class UpdatePushNotificationRequest(val userPush: Boolean, val registrationId: String)
