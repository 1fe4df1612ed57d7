package dk.torberel.app.domain.models.shared

import java.io.Serializable

/**
 * A server-given status: a title and text to show, whether it is important and its type number.
 */
data class Status(
    val title: String? = null,
    val text: String? = null,
    val important: Boolean = false,
    val type: Int = 0
) : Serializable
