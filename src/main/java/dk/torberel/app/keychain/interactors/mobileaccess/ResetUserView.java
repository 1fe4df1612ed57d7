/*
 * Declares the contract for resetting a user. After setListener, resetUser takes a ResetUserInput,
 * and the listener gets either a String payload through onReset or a ViewError. ResetUserInput
 * wraps one immutable user id, which alone decides equality and hashing.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface ResetUserView extends Interactor {
    void setListener(ResetUserListener listener);
    void resetUser(ResetUserInput userId);
    interface ResetUserListener {
        void onReset(String payload);
        void onError(ViewError error);
    }
    public final class ResetUserInput {
        private final String userId;
        public ResetUserInput(String userId) {
            this.userId = userId;
        }
        public final String getUserId() {
            return this.userId;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ResetUserInput) {
                    ResetUserInput input = (ResetUserInput) obj;
                    // Ids are compared in a null-safe way, so two inputs with null ids are equal.
                    if (Intrinsics.areEqual(this.userId, input.userId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.userId;
            // A null id hashes to 0; otherwise the result is String.hashCode, so "1" gives 49.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "Input(userId=" + this.userId + ")";
        }
    }
}
