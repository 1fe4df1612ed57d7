package dk.torberel.app.domain.models.channel

/** What the channel's content is told once a payment was confirmed, cancelled or failed. */
data class ChannelPaymentResponse(
    val reference: String,
    val result: ChannelResult,
    val error: ChannelErrorResponse?
)
