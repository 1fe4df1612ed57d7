package dk.torberel.app.domain.models.sender

/**
 * A pending or registered collection; type tells what it holds (e.g. "sender").
 */
data class CollectionContainer(val type: String? = null)
