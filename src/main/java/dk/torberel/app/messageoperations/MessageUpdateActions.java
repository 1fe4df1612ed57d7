/*
 * Declares an interactor contract for applying a MessagePatch to a list of messages: a caller
 * attaches an UpdateCallback, then calls updateMessages with a MessagePatchRequest. Because
 * updateMessages returns nothing, success and failure are reported through onUpdated or onError.
 */
package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.MessagePatch;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageUpdateActions extends lib.arch.core.domain.interactor.Interactor {

    /**
     * Bundles the messages, the patch to apply to them and an optional folder id; all three are
     * final and fixed at construction.
     */
    final class MessagePatchRequest {
        private final Integer folderId;
        private final List<Message> messages;
        private final MessagePatch patch;

        /**
         * Creates the request without a folder id.
         */
        public MessagePatchRequest(@NotNull List<Message> messages, @NotNull MessagePatch patch) {
            this(messages, patch, null);
        }

        public MessagePatchRequest(@NotNull List<Message> messages, @NotNull MessagePatch patch, final Integer folderId) {
            this.messages = messages;
            this.patch = patch;
            // folderId stays null when the two-argument constructor is used, so callers of
            // getFolderId must handle null.
            this.folderId = folderId;
        }

        public final MessagePatch getPatch() {
            return this.patch;
        }

        public final List<Message> getMessages() {
            return this.messages;
        }

        public final Integer getFolderId() {
            return this.folderId;
        }
    }

    interface UpdateCallback {

        void onError(@NotNull ViewError error);

        void onUpdated();
    }

    void attachCallback(@NotNull UpdateCallback callback);

    void updateMessages(@NotNull MessagePatchRequest request);
}
