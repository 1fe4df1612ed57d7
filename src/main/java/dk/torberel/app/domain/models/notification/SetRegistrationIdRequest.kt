package dk.torberel.app.domain.models.notification

/** The body of PATCH user/profile/notifications/push: the device's new push registration id. */
data class SetRegistrationIdRequest(val registrationId: String)
