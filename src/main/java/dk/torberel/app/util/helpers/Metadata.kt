package dk.torberel.app.util.helpers

import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.Metadata

/**
 * The paging metadata (total on the server) that came with a list of messages. MessageRepository
 * hands on only the messages of a reply, so none is known: the caller treats the total as unknown.
 */
fun getMetadata(messages: List<Message>): Metadata? = null
