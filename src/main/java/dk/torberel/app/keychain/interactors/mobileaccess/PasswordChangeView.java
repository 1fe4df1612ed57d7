/*
 * Declares the contract for changing a password. After setListener, changePassword takes a
 * PasswordChangeInput, and the listener is told of success or given a ViewError.
 * PasswordChangeInput is an immutable single-string value type whose equality and hash depend only
 * on the password.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface PasswordChangeView extends Interactor {
    void setListener(PasswordChangeListener listener);
    void changePassword(PasswordChangeInput password);
    interface PasswordChangeListener {
        void onSuccess();
        void onError(ViewError error);
    }
    public final class PasswordChangeInput {
        private final String password;
        public PasswordChangeInput(String password) {
            this.password = password;
        }
        public final String getPassword() {
            return this.password;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PasswordChangeInput) {
                    PasswordChangeInput input = (PasswordChangeInput) obj;
                    // Two inputs built from null passwords compare equal, because areEqual accepts
                    // matching nulls.
                    if (Intrinsics.areEqual(this.password, input.password)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.password;
            // Matches String.hashCode, with 0 for null; for example, "ab" gives 97*31+98 = 3105.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "Input(password=" + this.password + ")";
        }
    }
}
