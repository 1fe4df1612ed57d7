/*
 * Delivery routes of a notification, matching NotificationSettings' e-mail, SMS and push flags.
 */
package dk.torberel.app.domain.models.notification

enum class NotificationType {
    EMAIL,
    SMS,
    PUSH
}
