/*
 * Declares an interactor that takes a verification state and tells its view either that
 * verification succeeded or that an error occurred. The view and the input are set before it runs.
 * VerificationCheckInput is an immutable holder compared by that state.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.VerificationState;
import kotlin.jvm.internal.Intrinsics;

public interface VerificationCheckContract extends Interactor
{
    void setView(VerificationCheckView view);
    void setInput(VerificationCheckInput input);

    interface VerificationCheckView
    {
        void onVerificationSucceeded();
        void showError(ViewError error);
    }

    public final class VerificationCheckInput
    {
        private final VerificationState verificationState;

        public final VerificationState getVerificationState() {
            return this.verificationState;
        }

        /**
         * Stores the state as given with no null check, so a null state is accepted.
         */
        public VerificationCheckInput(VerificationState verificationState) {
            this.verificationState = verificationState;
        }

        @Override
        public boolean equals(Object o) {
            // Compares null-safely through Intrinsics.areEqual, so two inputs holding null are
            // equal. hashCode maps null to 0, so equal inputs hash alike.
            if (this != o) {
                if (o instanceof VerificationCheckContract.VerificationCheckInput) {
                    VerificationCheckContract.VerificationCheckInput other = (VerificationCheckContract.VerificationCheckInput)o;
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
