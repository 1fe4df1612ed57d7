/*
 * The error part of ChannelPaymentResponse: a required code and an optional description.
 */
package dk.torberel.app.domain.models.channel

data class ChannelErrorResponse(val code: String, val description: String?)
