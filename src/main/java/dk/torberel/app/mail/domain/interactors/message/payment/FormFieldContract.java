/*
 * Declares an interactor contract for submitting one form field of a message. A view is attached,
 * then submitField takes a message id, folder id and type string. The nested view type receives
 * either a validation message string or a ViewError. The input value class compares, hashes and
 * prints its three fields.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface FormFieldContract extends lib.arch.core.domain.interactor.Interactor {
    final class FormFieldInput {
        private final String messageId;
        private final int folderId;
        /**
         * This is a plain String, so the code here performs no check on its value.
         */
        private final String type;

        public FormFieldInput(String messageId, int folderId, String type) {
            this.messageId = messageId;
            this.folderId = folderId;
            this.type = type;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            // The result is true for the same reference, or for another FormFieldInput with equal
            // folderId and null-safe equal messageId and type.
            if (this != other) {
                if (other instanceof FormFieldInput) {
                    FormFieldInput that = (FormFieldInput) other;
                    if (Intrinsics.areEqual(this.messageId, that.messageId) && this.folderId == that.folderId && Intrinsics.areEqual(this.type, that.type)) {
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
            String text = this.messageId;
            // Folds the fields as (messageId*31 + folderId)*31 + type, with null strings counting
            // as 0. For example, null, 3, null gives (0+3)*31+0 = 93.
            int result = (text != null ? text.hashCode() : 0) * 31 + this.folderId;
            text = this.type;
            result = result * 31 + (text != null ? text.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Input(messageId=" + this.messageId + ", folderId=" + this.folderId + ", type=" + this.type + ")";
        }
    }

    void attachView(FormFieldView view);

    void submitField(FormFieldInput input);

    public interface FormFieldView {
        void showValidationMessage(String message);

        void showError(ViewError error);
    }
}
