/*
 * A response holding the eKey master key as a nullable string.
 */
package dk.torberel.app.domain.models.channel.ekey

data class EKeyGetMasterkeyResponse(val masterkey: String?)
