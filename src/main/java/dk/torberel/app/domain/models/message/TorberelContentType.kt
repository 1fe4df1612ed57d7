/*
 * Pairs a file extension with its MIME type; both are required.
 */
package dk.torberel.app.domain.models.message

data class TorberelContentType(
    val fileExtension: String,
    val mimeType: String
)
