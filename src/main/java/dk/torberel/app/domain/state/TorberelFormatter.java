/*
 * Declares conversions of app objects into display text: dates at short, default and long lengths,
 * counts, home items as title and subtitle, messages as title and summary, contents and receipt
 * items.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem;
import dk.torberel.app.domain.models.home.Item;
import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;

import java.util.Date;

public interface TorberelFormatter {
    String formatContent(Content content);

    String formatCount(int count);

    String formatDate(Date date);

    String formatItemSubtitle(Item item);

    String formatItemTitle(Item item);

    String formatLongDate(Date date);

    String formatMessageSummary(Message message);

    String formatMessageTitle(Message message);

    String formatReceipt(StoreboxReceiptItem receiptItem);

    String formatShortDate(Date date);
}
