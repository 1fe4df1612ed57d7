/*
 * How a channel payment ended, as ChannelPaymentResponse reports it.
 */
package dk.torberel.app.domain.models.channel

enum class ChannelResult {
    SUCCESS,
    ERROR,
    CANCELLED
}
