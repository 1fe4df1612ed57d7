/*
 * Declares an interactor contract for loading a form reply. A view is attached through attachView,
 * and submitReply takes a message id and folder id. The nested view type receives either the form
 * data, as inputs plus two string maps and two flags, or a ViewError. The input value class
 * defines equality, hashing and toString over its two fields.
 */
package dk.torberel.app.formreply.ui;

import dk.torberel.app.domain.models.formreply.FormInput;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public interface FormReplyContract extends lib.arch.core.domain.interactor.Interactor {
    final class FormReplyInput {
        /**
         * These fields are non-final, but only the constructor shown here assigns them.
         */
        private String messageId;
        private int folderId;

        public FormReplyInput(String messageId, int folderId) {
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
            // The result is true for the same reference, or for another FormReplyInput whose
            // messageId matches null-safely and whose folderId is equal.
            if (this != other) {
                if (other instanceof FormReplyInput) {
                    FormReplyInput that = (FormReplyInput) other;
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
            // Computes messageId's hash times 31 plus folderId, with a null id counting as 0. For
            // example, "a" with folderId 2 gives 97*31+2 = 3009, and a null id with folderId 5
            // gives 5.
            return (messageIdValue != null ? messageIdValue.hashCode() : 0) * 31 + this.folderId;
        }

        @Override
        public String toString() {
            return "Input(messageId=" + this.messageId + ", folderId=" + this.folderId + ")";
        }
    }

    interface FormReplyView {
        /**
         * Takes the inputs to display, two String-to-String maps named original and updated, and
         * the editable and signed flags.
         */
        void showForm(List<FormInput> inputsToShow, Map<String, String> originalInputs, Map<String, String> updatedInputs, boolean editable, boolean signed);

        void showError(ViewError error);
    }

    void attachView(FormReplyView view);

    void submitReply(FormReplyInput input);
}
