package dk.torberel.app.domain.models.sender

/**
 * A pending or registered collection; type tells what it holds (e.g. "sender"), senders the senders in it.
 */
data class CollectionContainer(val type: String? = null, val senders: List<Sender>? = null)
