/*
 * Declares the contract for requesting a signature retry. A caller attaches a SignatureView and
 * passes a RetryInput to requestRetry. The view interface lists the callbacks an implementation
 * can report through: a received signature, an error, a ViewError or a retry count. RetryInput is
 * an immutable value holding one int, and equality and hashing use only that int.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import app.crypto.error.CryptoException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SignatureRetryContract extends Interactor {
    void requestRetry(RetryInput input);

    void attachView(SignatureView view);

    interface SignatureView {
        void onSignatureReceived(String signature) throws CryptoException;

        /**
         * Both signature callbacks declare CryptoException, so code that invokes the view must
         * handle it; showError and showRetryCount declare no checked exception.
         */
        void onSignatureError() throws CryptoException;

        void showError(ViewError viewError);

        void showRetryCount(int retryCount);
    }

    final class RetryInput {
        private final int isRetry;

        public RetryInput() {
            // Routes through the mask constructor with mask 1, so a no-argument RetryInput always
            // holds 0.
            this(0, 1, null);
        }

        public RetryInput(int isRetry) {
            this.isRetry = isRetry;
        }

        // Default-argument constructor: bit 0 of mask selects isRetry = 0
        public RetryInput(int isRetry, int mask, DefaultConstructorMarker marker) {
            // Example: (5, 1, null) stores 0, while (5, 0, null) keeps 5; the marker argument is
            // never read.
            this((mask & 1) != 0 ? 0 : isRetry);
        }

        public final int getIsRetry() {
            return this.isRetry;
        }

        @Override
        public String toString() {
            return "Input(isRetry=" + this.isRetry + ")";
        }

        @Override
        public int hashCode() {
            // The hash is the stored int itself, which stays consistent with equals comparing only
            // isRetry.
            return this.isRetry;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RetryInput) {
                    RetryInput other = (RetryInput) o;
                    if (this.isRetry == other.isRetry) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }


    }
}
