/*
 * Interactor contract for loading one Storebox receipt. A caller sets a ReceiptCallback and a
 * ReceiptInput naming the receipt's Storebox id. The outcome arrives either as onReceiptLoaded
 * with a StoreboxReceipt or as onError with a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface StoreboxReceiptView extends lib.arch.core.domain.interactor.Interactor {

    final class ReceiptInput {
        private final String storeboxId;

        /**
         * The id must be non-null, so equality comes down to comparing this one string.
         */
        public ReceiptInput(String storeboxId) {
            Intrinsics.checkNotNullParameter(storeboxId, "storeboxId");
            this.storeboxId = storeboxId;
        }

        public final String getStoreboxId() {
            return this.storeboxId;
        }

        public boolean equals(Object paramObject) {
            if (this != paramObject) {
                if ((paramObject instanceof ReceiptInput)) {
                    ReceiptInput localInput = (ReceiptInput) paramObject;
                    if (!Intrinsics.areEqual(this.storeboxId, localInput.storeboxId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        /**
         * The hash is simply the id string's hash, so equal inputs always share a hash. An input
         * for "a" hashes to 97.
         */
        public int hashCode() {
            String s = this.storeboxId;
            int i;
            if (s != null)
                i = s.hashCode();
            else {
                i = 0;
            }
            return i;
        }

        public String toString() {
            return "Input(storeboxId=" + this.storeboxId + ")";
        }
    }

    interface ReceiptCallback {
        void onReceiptLoaded(StoreboxReceipt details);

        void onError(ViewError error);
    }

    void setCallback(ReceiptCallback callback);

    void setInput(ReceiptInput input);
}
