package dk.torberel.app.domain.models.message

import java.io.Serializable

/**
 * A document or attachment of a message. mimeType is filled in from the file extension when the
 * server leaves it out.
 */
data class Content(
    val title: String? = null,
    var mimeType: String? = null,
    val fileExtension: String? = null
) : Serializable
