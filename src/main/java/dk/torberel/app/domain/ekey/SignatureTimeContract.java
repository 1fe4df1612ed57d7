/*
 * Declares the contract for verifying a signature time. A SignatureTimeInput carrying a time
 * string, a signature string and a retry count goes to verify. A SignatureTimeView attached
 * through attachView offers callbacks for a received time, a failure, a ViewError and a retry
 * count. SignatureTimeInput is an immutable value type whose equals, hashCode and toString all use
 * its three fields.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import app.crypto.error.CryptoException;
import kotlin.jvm.internal.Intrinsics;

public interface SignatureTimeContract extends Interactor {
    void verify(SignatureTimeContract.SignatureTimeInput input);

    void attachView(SignatureTimeContract.SignatureTimeView view);

    final class SignatureTimeInput {
        private final String signatureTime;
        private final String signature;
        private final int retryCount;

        public final String getSignatureTime() {
            return this.signatureTime;
        }

        public final String getSignature() {
            return this.signature;
        }

        public final int getRetryCount() {
            return this.retryCount;
        }

        public SignatureTimeInput(String signatureTime, String signature, int retryCount) {
            super();
            this.signatureTime = signatureTime;
            this.signature = signature;
            this.retryCount = retryCount;
        }

        @Override
        public String toString() {
            // Both strings are printed as they are, signature included, so logging an input writes
            // the signature text.
            return "Input(signatureTime=" + this.signatureTime + ", signature=" + this.signature + ", retryCount=" + this.retryCount + ")";
        }

        @Override
        public int hashCode() {
            String signatureTime = this.signatureTime;
            // Fields are folded in declaration order with multiplier 31, and a null string counts
            // as 0; with both strings null and retryCount 2 the result is (0*31+0)*31+2 = 2.
            int result = (signatureTime != null ? signatureTime.hashCode() : 0) * 31;
            String signature = this.signature;
            return (result + (signature != null ? signature.hashCode() : 0)) * 31 + this.retryCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignatureTimeContract.SignatureTimeInput) {
                    SignatureTimeContract.SignatureTimeInput other = (SignatureTimeContract.SignatureTimeInput) o;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                    // equals, so null fields compare without a NullPointerException.
                    if (Intrinsics.areEqual(this.signatureTime, other.signatureTime) && Intrinsics.areEqual(this.signature, other.signature) && this.retryCount == other.retryCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    interface SignatureTimeView {
        /**
         * Only onSignatureTime declares CryptoException; onSignatureTimeFailed carries no detail
         * about why verification failed.
         */
        void onSignatureTime(String signatureTime) throws CryptoException;

        void onSignatureTimeFailed();

        void showError(ViewError viewError);

        void showRetryCount(int retryCount);
    }
}
