/*
 * Declares an interactor that checks an email address and reports back to a view. A caller sets
 * the EmailView, then passes an EmailInput to checkEmail, and the view receives loading state and
 * errors through setLoading and showError. EmailInput is an immutable value holder for the
 * address, and its equality, hash and text form depend only on that string.
 */
package dk.torberel.app.email;

import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface EmailContract extends lib.arch.core.domain.interactor.Interactor {

    void setView(EmailView view);

    void checkEmail(EmailContract.EmailInput input);

    interface EmailView {
        void setLoading(boolean loading);
        void showError(ViewError error);
    }

    final class EmailInput {

        private final String email;

        /**
         * Rejects a null email at once through Intrinsics, so the field is never null once the
         * object exists.
         */
        public EmailInput(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }
        public final String getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EmailContract.EmailInput) {
                    EmailContract.EmailInput otherInput = (EmailContract.EmailInput)other;
                    if (Intrinsics.areEqual(this.email, otherInput.email)) {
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
            String value = this.email;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(email=" + this.email + ")";
        }
    }
}
