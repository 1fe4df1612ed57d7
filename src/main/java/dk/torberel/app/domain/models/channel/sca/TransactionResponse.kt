/*
 * The result of an SCA transaction request; only error and message may be null.
 */
package dk.torberel.app.domain.models.channel.sca

data class TransactionResponse(
    val transactionId: String,
    val resultSuccess: Boolean,
    val error: Error?,
    val message: String?
) {
    data class Error(val code: Int, val description: String?)
}
