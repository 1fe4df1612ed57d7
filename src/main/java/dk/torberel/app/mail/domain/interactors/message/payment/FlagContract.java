/*
 * Declares an interactor contract for setting a flag on a message. After a view is attached,
 * submitFlag takes a folder id, a message id and an on/off choice. The nested view type shows the
 * resulting boolean state or a ViewError. The input value class defines equality, hashing and
 * toString across all three fields.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface FlagContract extends lib.arch.core.domain.interactor.Interactor {
    final class FlagInput {
        private final int folderId;
        private final String messageId;
        /**
         * Holds the requested state that is carried to the interactor, either true for on or false
         * for off.
         */
        private final boolean on;

        public FlagInput(int folderId, String messageId, boolean on) {
            this.folderId = folderId;
            this.messageId = messageId;
            this.on = on;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final boolean isOn() {
            return this.on;
        }

        @Override
        public boolean equals(Object other) {
            // The result is true for the same reference, or for another FlagInput whose folderId
            // and on flag are equal and whose messageId matches null-safely.
            if (this != other) {
                if (other instanceof FlagInput) {
                    FlagInput that = (FlagInput) other;
                    if (this.folderId == that.folderId && Intrinsics.areEqual(this.messageId, that.messageId) && this.on == that.on) {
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
            // Computes (folderId*31 + messageId hash)*31 + (1 if on, else 0), counting a null id
            // as 0. For example, folderId 1, a null id and on=true give (31+0)*31+1 = 962.
            int result = this.folderId;
            String messageIdValue = this.messageId;
            result = (result * 31 + (messageIdValue != null ? messageIdValue.hashCode() : 0)) * 31;
            int onValue = this.on ? 1 : 0;
            return result + onValue;
        }

        @Override
        public String toString() {
            return "Input(folderId=" + this.folderId + ", messageId=" + this.messageId + ", on=" + this.on + ")";
        }
    }

    void attachView(FlagView view);

    void submitFlag(FlagInput input);

    public interface FlagView {
        void showFlagState(boolean on);

        void showError(ViewError error);
    }
}
