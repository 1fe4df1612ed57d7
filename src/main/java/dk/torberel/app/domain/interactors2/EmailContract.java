/*
 * Declares an interactor that takes an email address as input and reports back to a view either
 * that the email was sent or that an error occurred. The view and the input are set through
 * setView and setInput before the interactor runs. EmailInput is an immutable value holder
 * compared by its address.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface EmailContract extends Interactor
{
    void setView(EmailView view);
    void setInput(EmailInput input);


    interface EmailView
    {
        void onEmailSent();
        void showError(ViewError error);
    }

    public final class EmailInput
    {
        private final String email;

        public final String getEmail() {
            return this.email;
        }

        public EmailInput(String email) {
            this.email = email;
        }

        @Override
        public boolean equals(Object o) {
            // Compares null-safely through Intrinsics.areEqual, so two inputs with a null address
            // are equal. To match this, hashCode gives 0 for a null address.
            if (this != o) {
                if (o instanceof EmailContract.EmailInput) {
                    EmailContract.EmailInput other = (EmailContract.EmailInput)o;
                    if (Intrinsics.areEqual(this.email, other.email)) {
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
