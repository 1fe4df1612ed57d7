/*
 * Declares a sender interactor: loadSenderSubscription takes a SenderInput carrying a sender id,
 * and subscribeSender registers a SenderCallback that reports a sender id together with its
 * subscription flag. SenderInput is an immutable value object whose equality and hash rest on the
 * id alone.
 */
package dk.torberel.app.senders.interactors.register;

public interface SenderContract extends lib.arch.core.domain.interactor.Interactor {

    void loadSenderSubscription(SenderInput input);

    void subscribeSender(SenderCallback callback);

    interface SenderCallback {

        void onSenderSubscriptionChanged(long senderId, boolean isSubscribed);
    }

    final class SenderInput {

        private final long senderId;

        /**
         * Instantiates a new Input.
         *
         * @param senderId    the sender id
         */
        public SenderInput(final long senderId) {
            this.senderId = senderId;
        }

        public final long getSenderId() {
            return this.senderId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SenderInput) {
                    SenderInput that = (SenderInput) other;
                    if (this.senderId == that.senderId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, so non-negative ids below
            // 2^31 hash to themselves; for example, 42 hashes to 42.
            return Long.hashCode(this.senderId);
        }

        public String toString() {
            return "InputSender(senderId=" + this.senderId + ")";
        }
    }
}
