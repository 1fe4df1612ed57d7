package dk.torberel.app.domain.models.channel

/** A payment a channel's content asks the user to confirm (strong customer authentication). */
data class ChannelPayment(
    val reference: String?,
    val sca: Sca?
) {
    data class Sca(val message: String?, val data: String?)
}
