package dk.torberel.app.domain.models.channel.sca

/** The body of POST channels/{channelId}/features/sca: either a ticket or signed credentials. */
data class RequestTransactionId(
    val credentials: TransactionCredentials?,
    val data: String,
    val ticket: String?,
    val ref: String?
)
