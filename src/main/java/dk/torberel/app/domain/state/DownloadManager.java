/*
 * Declares downloads as Kotlin suspend functions: each takes a Continuation and returns Object,
 * which is either the resulting String or the coroutine suspension marker. getReceiptUrl is an
 * ordinary synchronous lookup from a receipt id.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface DownloadManager {
    Object downloadContent(Message message, Content content, Integer number, Continuation<? super String> continuation) throws IOException;

    Object downloadContentToFile(Message message, Content content, Integer number, Continuation<? super String> continuation) throws FileNotFoundException;

    Object downloadUrl(String url, Continuation<? super String> continuation) throws IOException;

    String getReceiptUrl(String receiptId);
}
