/*
 * Suspending per-message actions keyed by String message ids, each completing with Unit;
 * archiveMessage instead takes the whole message as a Gson JsonObject.
 */
package dk.torberel.app.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageActions
{
    Object markAsRead(String messageId, Continuation<? super Unit> continuation);
    Object deleteMessage(String messageId, Continuation<? super Unit> continuation);
    Object moveMessage(String messageId, String targetFolderId, Continuation<? super Unit> continuation);
    Object archiveMessage(com.google.gson.JsonObject message, Continuation<? super Unit> continuation);
}
