package dk.torberel.app.domain.models.protocol

/**
 * Paging information of a list reply: total is the number of items on the server.
 */
data class Metadata(val total: Int? = null)
