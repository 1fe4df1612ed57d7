/*
 * Declares an interactor that takes a verification state. It reports to its view that a code was
 * sent, passing a string named cpr, that the step succeeded, or that an error occurred. Callers
 * set the view and the input before it runs. VerificationStateInput is an immutable holder
 * compared by its state.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.VerificationState;
import kotlin.jvm.internal.Intrinsics;

public interface VerificationStateContract extends Interactor
{
    void setView(VerificationStateView view);
    void setInput(VerificationStateInput input);

    interface VerificationStateView
    {
        void onCodeSent(String cpr);
        void onSuccess();

        void showError(dk.torberel.app.domain.models.local.ViewError error);
    }

    public final class VerificationStateInput
    {
        private final VerificationState verificationState;

        public final VerificationState getVerificationState() {
            return this.verificationState;
        }

        /**
         * Has no null check: a null state is stored, and later compared and hashed as null.
         */
        public VerificationStateInput(VerificationState verificationState) {
            this.verificationState = verificationState;
        }

        @Override
        public boolean equals(Object o) {
            // Uses null-safe equality on the state, so inputs holding null are equal, and hashCode
            // returns 0 for them.
            if (this != o) {
                if (o instanceof VerificationStateContract.VerificationStateInput) {
                    VerificationStateContract.VerificationStateInput other = (VerificationStateContract.VerificationStateInput)o;
                    if (Intrinsics.areEqual(this.verificationState, other.verificationState)) {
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
            VerificationState value = this.verificationState;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(verificationState=" + this.verificationState + ")";
        }
    }
}
