/*
 * Declares an interactor contract for confirming a form submission. A view is attached, then
 * submitConfirmation receives a message id and folder id, and the nested view type can report a
 * ViewError or signal completion through onDone. The input value class compares, hashes and prints
 * both fields.
 */
package dk.torberel.app.formreply.ui;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface SubmitContract extends lib.arch.core.domain.interactor.Interactor {
    final class SubmitInput {
        private final String messageId;
        private final int folderId;

        public SubmitInput(String messageId, int folderId) {
            this.messageId = messageId;
            this.folderId = folderId;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        @Override
        public boolean equals(Object other) {
            // The result is true for the same reference, or for another SubmitInput with a
            // null-safe equal messageId and the same folderId.
            if (this != other) {
                if (other instanceof SubmitInput) {
                    SubmitInput that = (SubmitInput) other;
                    if (Intrinsics.areEqual(this.messageId, that.messageId) && this.folderId == that.folderId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String messageIdValue = this.messageId;
            // Computes messageId's hash times 31 plus folderId, with null counting as 0. For
            // example, "a" with folderId 2 gives 3009.
            return (messageIdValue != null ? messageIdValue.hashCode() : 0) * 31 + this.folderId;
        }

        @Override
        public String toString() {
            return "Input(messageId=" + this.messageId + ", folderId=" + this.folderId + ")";
        }
    }

    void attachView(SubmitView view);

    void submitConfirmation(SubmitInput input);

    public interface SubmitView {
        void showError(ViewError error);

        /**
         * Takes no data, so it can only signal that the work has finished.
         */
        void onDone();
    }
}
