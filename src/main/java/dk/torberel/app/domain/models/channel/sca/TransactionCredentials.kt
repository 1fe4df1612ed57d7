package dk.torberel.app.domain.models.channel.sca

/** The user's identity and password, signed with the device key at the given time. */
data class TransactionCredentials(
    val identity: String?,
    val password: String?,
    val signature: String?,
    val timestamp: String?
)
