package dk.torberel.app.domain.models.message

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.models.shared.Status
import java.io.Serializable
import java.util.Date

/**
 * A mail message. It lies either in folder or, when only its id is known, under folderId.
 */
data class Message(
    val id: String = "",
    val subject: String = "",
    val received: Date? = null,
    var unread: Boolean = false,
    val type: MessageType? = null,
    var folderId: Int? = null,
    var folder: Folder? = null,
    var note: String? = null,
    val sender: Sender? = null,
    val status: Status? = null,
    val content: Content? = null,
    val sign: Sign? = null,
    val payment: Payment? = null,
    val link: Link? = null,
    val replyForm: ReplyForm? = null
) : Serializable {

    fun findFolderId(): Int = folder?.id ?: folderId ?: 0

    /**
     * The signing state of a message that asks to be signed.
     */
    data class Sign(val status: Status = Status()) : Serializable
}
