/*
 * Suspending contract for messages: fetching single messages, lists by folder, sender, user,
 * search or category, reply forms, payments, storage info and attachment downloads, plus updates
 * and deletion. Methods that take a Continuation follow the Kotlin suspend shape and return
 * Object; patchMessage and clearCache are plain synchronous calls. Paging methods take an offset
 * and a limit; only getLatestUploads boxes them as Integer, so only there can null be passed.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.formreply.FormOutput;
import dk.torberel.app.domain.models.formreply.ReplyForm;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.MessagePatch;
import dk.torberel.app.domain.models.message.StorageInfo;
import dk.torberel.app.domain.models.message.payment.Payment;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface MessageRepository
{
    Object getMessage(int messageId, String folderId, Boolean markAsRead, Boolean benefitDetails, Integer metadata,
                      Continuation<? super Message> continuation);
    Object getMessageReplyForm(int folderId, String messageId, Continuation<? super ReplyForm> continuation);
    Object getUnread(boolean forceUpdate, Continuation<? super List<Message>> continuation);
    Object getUploads(boolean forceUpdate, Continuation<? super List<Message>> continuation);
    Object getHighlights(boolean forceUpdate, Continuation<? super List<Message>> continuation);
    /**
     * Suspending update that also takes a nullable targetFolderId; patchMessage below applies a
     * patch synchronously and returns nothing.
     */
    Object updateMessage(Message message, MessagePatch patch, Integer targetFolderId,
                         Continuation<? super Unit> continuation);
    void patchMessage(Message message, MessagePatch patch);
    void clearCache();

    /**
     * Progress values reach progressCallback as Double; the method can also throw IOException
     * directly, in addition to failing through the continuation.
     */
    Object downloadAttachment(int folderId, String fieldName, String uri, String contentType,
                      Function1<? super Double, Unit> progressCallback,
                      Continuation<? super Unit> continuation) throws IOException;
    Object getMessageBySearch(String query, String sort, int offset, int limit,
                          Continuation<? super List<Message>> continuation);
    Object getLatestForUser(int userId, int offset, int limit, Continuation<? super List<Message>> continuation);
    Object deleteMessage(int folderId, String messageId, Integer userId, Continuation<? super Unit> continuation);
    Object getPaymentDetails(int folderId, String messageId, Continuation<? super Payment> continuation);
    Object getStorageInfo(Continuation<? super StorageInfo> continuation);
    Object getPaymentLink(int folderId, String messageId, String paymentId,
                        Continuation<? super String> continuation) throws IOException;
    Object getMessagesBySender(long senderId, int offset, int limit, Continuation<? super List<Message>> continuation);
    Object getLatestUploads(Integer offset, Integer limit, Continuation<? super List<Message>> continuation);
    Object submitMessageReplyForm(String messageId, int folderId, List<FormOutput> outputs, Continuation<? super Unit> continuation);
    Object getInbox(int offset, int limit, Continuation<? super List<Message>> continuation);
    Object getMessagesByFolder(int folderId, int offset, int limit, Integer userId,
                                     Continuation<? super List<Message>> continuation);
    Object getLatestForPrimaryUser(boolean refresh, int offset, int limit, Continuation<? super List<Message>> continuation);

    /**
     * Holds the default-argument bridge for getMessage, used when a Kotlin caller leaves out the
     * optional flags.
     */
    final class DefaultImpls {
        public static Object getMessage$default(MessageRepository repository, int messageId, String folderId,
                Boolean markAsRead, Boolean benefitDetails, Integer metadata, Continuation continuation, int mask,
                Object handler) {
            // A non-null handler marks a super call with defaults, which is refused with
            // UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessage");
            }
            // Only two mask bits matter: 4 replaces markAsRead with null and 8 replaces
            // benefitDetails with null, while messageId, folderId, metadata and the continuation
            // always pass through unchanged. For example, mask 12 nulls both flags, and mask 4
            // nulls only markAsRead.
            return repository.getMessage(messageId, folderId, (mask & 4) != 0 ? null : markAsRead,
                    (mask & 8) != 0 ? null : benefitDetails, metadata, continuation);
        }
    }
}
