/*
 * Declares the contract for validating a password. After setListener, validatePassword takes a
 * PasswordInput, and the listener receives either a String payload or a ViewError. PasswordInput
 * holds one immutable string and bases its equality, hashing and string form on it.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface PasswordView extends Interactor {
    void setListener(PasswordListener listener);
    void validatePassword(PasswordInput password);
    interface PasswordListener {
        void onValidated(String payload);
        void onError(ViewError error);
    }
    public final class PasswordInput {
        private final String password;
        public PasswordInput(String password) {
            this.password = password;
        }
        public final String getPassword() {
            return this.password;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PasswordInput) {
                    PasswordInput input = (PasswordInput) obj;
                    // With areEqual, two null passwords are equal, and a null never equals a
                    // non-null one.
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
            // Consistent with equals: equal passwords share String.hashCode, and null maps to 0.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "Input(password=" + this.password + ")";
        }
    }
}
