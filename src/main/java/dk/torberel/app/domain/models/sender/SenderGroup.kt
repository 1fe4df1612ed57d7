package dk.torberel.app.domain.models.sender

import java.io.Serializable

/**
 * A group of a sender; registered is null when the user's registration is unknown.
 */
data class SenderGroup(
    val id: Long = 0,
    val name: String? = null,
    val registered: Boolean? = null
) : Serializable
