package dk.torberel.app.domain.models.sender

/**
 * The user's sender registrations: the senders and the segments the user is registered to.
 */
data class Registrations(
    val senders: List<Sender> = emptyList(),
    val segments: List<Segment> = emptyList()
)
