/*
 * Declares the contract for a key-loading interactor. After setListener, loadKey takes a KeyInput,
 * and the listener is told of success or given a ViewError along with a String. KeyInput is an
 * immutable wrapper whose equality, hash and string form depend only on its key.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface RsaKeyView extends Interactor {
    void setListener(RsaKeyListener listener);
    void loadKey(KeyInput key);
    interface RsaKeyListener {
        void onSuccess();
        /**
         * Besides the ViewError, each error report passes a second String argument named key.
         */
        void onError(ViewError error, String key);
    }
    public final class KeyInput {
        private final String key;
        public KeyInput(String key) {
            this.key = key;
        }
        public final String getKey() {
            return this.key;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof KeyInput) {
                    KeyInput input = (KeyInput) obj;
                    if (Intrinsics.areEqual(this.key, input.key)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.key;
            // A null key hashes to 0, matching the null-safe equals.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "Input(key=" + this.key + ")";
        }
    }
}
