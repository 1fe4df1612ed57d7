package dk.torberel.app.domain.models.sender

import dk.torberel.app.domain.models.Image
import java.io.Serializable

data class Sender(
    val id: Long = 0,
    val name: String = "",
    val logo: Image? = null,
    val unreadMessageCount: Int = 0,
    val groups: List<SenderGroup>? = null,
    val isPublic: Boolean = false,
    // whether the user is registered to the sender; null where the server doesn't say
    val registered: Boolean? = null
) : Serializable
