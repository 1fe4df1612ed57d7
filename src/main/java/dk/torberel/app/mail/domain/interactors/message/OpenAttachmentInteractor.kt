package dk.torberel.app.mail.domain.interactors.message

import android.net.Uri
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import lib.arch.core.domain.interactor.Interactor

/** Opens an attachment of a message from the file cache, downloading it first when needed. */
interface OpenAttachmentInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val message: Message, val attachment: Content, val userId: Int? = null)

    interface Output {
        fun onOpen(content: Content, uri: Uri, mimeType: String)
        fun onError(error: ViewError)
    }
}
