/*
 * Channel of a notification overview entry: its id and reference, both required.
 */
package dk.torberel.app.domain.models.notification

data class NotificationChannelOverviewItem(val id: Int, val reference: String)
