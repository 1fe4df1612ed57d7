package dk.torberel.app.domain.state

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.home.Item
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import java.text.DateFormat
import java.util.Date

/**
 * The app's display strings, in the device's locale: dates in DateFormat's short, default and long
 * forms, a content by its file name. A missing date shows as an empty text.
 */
class TorberelFormatterImpl : TorberelFormatter {

    override fun formatShortDate(date: Date?): String = format(date, DateFormat.SHORT)

    override fun formatDate(date: Date?): String = format(date, DateFormat.DEFAULT)

    override fun formatLongDate(date: Date?): String = format(date, DateFormat.LONG)

    override fun formatCount(count: Int): String = count.toString()

    // The title with its file extension, unless the title already ends with it.
    override fun formatContent(content: Content?): String {
        val title = content?.title ?: ""
        val extension = content?.fileExtension?.takeIf { it.isNotEmpty() } ?: return title
        return if (title.endsWith(".$extension", true)) title else "$title.$extension"
    }

    override fun formatMessageTitle(message: Message?): String = message?.subject ?: ""

    override fun formatMessageSummary(message: Message?): String =
        listOfNotNull(message?.sender?.name, message?.subject?.takeIf { it.isNotEmpty() }).joinToString(": ")

    override fun formatItemTitle(item: Item?): String = item?.title ?: ""

    override fun formatItemSubtitle(item: Item?): String = item?.text ?: ""

    // Receipt items carry no fields of their own yet.
    override fun formatReceipt(receiptItem: StoreboxReceiptItem?): String = ""

    private fun format(date: Date?, style: Int): String = date?.let { DateFormat.getDateInstance(style).format(it) } ?: ""
}
