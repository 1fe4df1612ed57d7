package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageDeleteActions extends lib.arch.core.domain.interactor.Interactor {

    /**
     * messageIds holds Message objects, not ids; folderId is the single int folder they go to.
     */
    final class DeleteRequest {
        private final Integer currentFolderId;
        /**
         * Not final, but no setter exists, so it keeps the constructor value.
         */
        private int folderId;
        private List<Message> messageIds;

        /**
         * Creates the request without a folder id.
         */
        public DeleteRequest(int folderId, @NotNull List<Message> messageIds) {
            // currentFolderId is null on this path; getCurrentFolderId callers must allow for it.
            this(folderId, messageIds, null);
        }

        public DeleteRequest(int folderId, @NotNull List<Message> messageIds, final Integer currentFolderId) {
            this.folderId = folderId;
            this.messageIds = messageIds;
            this.currentFolderId = currentFolderId;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        public final List<Message> getMessageIds() {
            return this.messageIds;
        }

        public final Integer getCurrentFolderId() {
            return this.currentFolderId;
        }
    }


    interface DeleteCallback {

        void onError(@NotNull ViewError error);

        void onDeleted();

    }


    /**
     * DeleteCallback offers onDeleted and onDeleteError(ViewError) for the outcome.
     */
    void attachCallback(@NotNull DeleteCallback callback);


    void deleteMessages(@NotNull DeleteRequest request);
}
