package dk.torberel.app.domain.models.notification

/** The channel a notification or campaign link points at, with the reference to open in it. */
data class ChannelData(val id: Int, val reference: String?)
