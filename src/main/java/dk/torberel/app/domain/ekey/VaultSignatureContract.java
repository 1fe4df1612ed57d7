/*
 * Declares the contract for submitting a signed vault. A VaultSignatureInput carrying the vault
 * string, a signature time, a signature and a retry count goes to submitSignature. A
 * VaultSignatureView attached with attachView offers callbacks for success, a ViewError and a
 * retry count. The input's equals, hashCode and toString use all four fields.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface VaultSignatureContract extends Interactor {
    void submitSignature(VaultSignatureContract.VaultSignatureInput input);

    void attachView(VaultSignatureContract.VaultSignatureView view);

    final class VaultSignatureInput {
        private String vault;
        private final String signatureTime;
        private final String signature;
        private final int retryCount;

        public final String getVault() {
            return this.vault;
        }

        public final String getSignatureTime() {
            return this.signatureTime;
        }

        public final String getSignature() {
            return this.signature;
        }

        public final int getRetryCount() {
            return this.retryCount;
        }

        public VaultSignatureInput(String vault, String signatureTime, String signature, int retryCount) {
            this.vault = vault;
            this.signatureTime = signatureTime;
            this.signature = signature;
            this.retryCount = retryCount;
        }

        @Override
        public String toString() {
            // Every field is printed, including vault and signature, so logging an input writes
            // both values out.
            return "Input(vault=" + this.vault + ", signatureTime=" + this.signatureTime + ", signature=" + this.signature + ", retryCount=" + this.retryCount + ")";
        }

        @Override
        public int hashCode() {
            String vault = this.vault;
            // Fields are folded in declaration order with multiplier 31, null strings counting as
            // 0; with all three strings null and retryCount 3 the result is ((0*31+0)*31+0)*31+3 =
            // 3.
            int result = (vault != null ? vault.hashCode() : 0) * 31;
            String signatureTime = this.signatureTime;
            result = (result + (signatureTime != null ? signatureTime.hashCode() : 0)) * 31;
            String signature = this.signature;
            return (result + (signature != null ? signature.hashCode() : 0)) * 31 + this.retryCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof VaultSignatureContract.VaultSignatureInput) {
                    VaultSignatureContract.VaultSignatureInput other = (VaultSignatureContract.VaultSignatureInput) o;
                    // All four fields must match; Intrinsics.areEqual treats two nulls as equal,
                    // so null strings compare without a NullPointerException.
                    if (Intrinsics.areEqual(this.vault, other.vault) && Intrinsics.areEqual(this.signatureTime, other.signatureTime) &&
                            Intrinsics.areEqual(this.signature, other.signature) && this.retryCount == other.retryCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    interface VaultSignatureView {
        /**
         * Unlike the signature views above, this view has no data callback; success arrives
         * through onVaultSigned with no payload.
         */
        void showError(ViewError viewError);

        void onVaultSigned();

        void showRetryCount(int retryCount);
    }
}
