package dk.torberel.app.util

import dk.torberel.app.domain.models.message.Message

/**
 * Puts a page of messages into the list held so far: the older copies of the page's messages
 * (same id) are removed from the list, then the page is appended. Messages with id "0" carry no
 * real id, so none of them counts as a copy.
 */
fun removeMessages(messages: MutableList<Message>, page: List<Message>) {
    val ids = page.map { it.id }.filter { it != "0" }.toSet()
    messages.removeAll { it.id in ids }
    messages.addAll(page)
}
