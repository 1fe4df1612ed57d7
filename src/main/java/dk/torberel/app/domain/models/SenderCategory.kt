package dk.torberel.app.domain.models

import java.io.Serializable

data class SenderCategory(
    val id: Long = 0,
    val name: String? = null,
    val numberOfSenders: Int = 0
) : Serializable
