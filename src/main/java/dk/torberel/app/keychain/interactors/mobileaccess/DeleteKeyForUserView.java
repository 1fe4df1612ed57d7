/*
 * Defines the contract for deleting one user's key. UserIdInput carries the user id and is an
 * immutable value type whose equality, hashing and string form depend on that id alone.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

/**
 * setInput takes the user, setListener the listener. DeleteKeyForUserListener lists the outcomes:
 * an error carrying a ViewError, or a success with no data.
 */
public interface DeleteKeyForUserView extends Interactor {
    void setInput(UserIdInput input);
    void setListener(DeleteKeyForUserListener listener);
    interface DeleteKeyForUserListener {
        void onError(ViewError error);
        void onSuccess();
    }
    public final class UserIdInput {
        private final String userId;
        public UserIdInput(String userId) {
            this.userId = userId;
        }
        public final String getUserId() {
            return this.userId;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserIdInput) {
                    UserIdInput input = (UserIdInput) obj;
                    // areEqual also matches two null ids, so two UserIdInput objects built from
                    // null are equal.
                    if (Intrinsics.areEqual(this.userId, input.userId)) {
                        return true;
                    }
                }
                return false;
            }
            // The same reference returns true before any type check.
            return true;
        }

        public int hashCode() {
            String str = this.userId;
            // A null id hashes to 0; otherwise the result is the id string's own hash, so "a"
            // gives 97.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "Input(userId=" + this.userId + ")";
        }
    }
}
