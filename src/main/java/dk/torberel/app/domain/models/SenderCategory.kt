/*
 * Sender category with count and senders; all-default fields give it a no-argument constructor.
 */
package dk.torberel.app.domain.models

import dk.torberel.app.domain.models.sender.Sender
import java.io.Serializable

data class SenderCategory(
    val id: Long = 0,
    val name: String? = null,
    val numberOfSenders: Int = 0,
    val senders: List<Sender>? = null
) : Serializable
