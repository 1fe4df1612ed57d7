package dk.torberel.app.domain.models.notification

/** The message a push notification points at (the "message" JSON of the payload). */
data class MessageData(val id: String, val folderId: Int)
