/*
 * Declares an interactor contract for submitting a list of messages: a caller binds a
 * MessageActionsCallback, then calls submitMessages with a MessageListArgs. Because submitMessages
 * returns nothing, its outcome reaches the caller through onMessagesSubmitted or onError on the
 * bound callback.
 */
package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageActions extends lib.arch.core.domain.interactor.Interactor {

    final class MessageListArgs {

        private final Integer folderId;
        private final List<Message> messages;

        /**
         * Creates the arguments without a folder id.
         */
        public MessageListArgs(@NotNull List<Message> messages) {
            this(messages, null);
        }

        public MessageListArgs(@NotNull final List<Message> messages, final Integer folderId) {
            this.messages = messages;
            // folderId may be null, which is what the one-argument constructor passes; the list is
            // stored by reference, not copied.
            this.folderId = folderId;
        }

        public final Integer getFolderId() {
            return this.folderId;
        }

        public final List<Message> getMessages() {
            return this.messages;
        }
    }


    interface MessageActionsCallback {

        void onMessagesSubmitted();

        void onError(@NotNull ViewError error);
    }


    void bindCallback(@NotNull MessageActionsCallback callback);

    void submitMessages(@NotNull MessageActions.MessageListArgs args);
}
