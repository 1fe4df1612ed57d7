/*
 * Declares an interactor contract for loading a message's payment. Once a view is attached,
 * submitPayment takes a folder id and a message id. The nested view type receives either a Payment
 * or a ViewError. The input value class defines equality, hashing and toString over both fields.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.payment.Payment;

import kotlin.jvm.internal.Intrinsics;

public interface PaymentContract extends lib.arch.core.domain.interactor.Interactor {
    final class PaymentInput {
        private final int folderId;
        private final String messageId;

        public PaymentInput(int folderId, String messageId) {
            this.folderId = folderId;
            this.messageId = messageId;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        @Override
        public boolean equals(Object other) {
            // The result is true for the same reference, or for another PaymentInput with the same
            // folderId and a null-safe equal messageId.
            if (this != other) {
                if (other instanceof PaymentInput) {
                    PaymentInput that = (PaymentInput) other;
                    if (this.folderId == that.folderId && Intrinsics.areEqual(this.messageId, that.messageId)) {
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
            // Computes folderId*31 plus the messageId hash, counting null as 0. For example,
            // folderId 2 with a null id gives 62, and folderId 0 with "a" gives 97.
            int result = this.folderId;
            String messageIdValue = this.messageId;
            result = result * 31 + (messageIdValue != null ? messageIdValue.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Input(folderId=" + this.folderId + ", messageId=" + this.messageId + ")";
        }
    }

    void attachView(PaymentView view);

    void submitPayment(PaymentInput input);

    public interface PaymentView {
        /**
         * Takes the loaded Payment. Failures go to showError instead.
         */
        void showPayment(Payment payment);

        void showError(ViewError error);
    }
}
