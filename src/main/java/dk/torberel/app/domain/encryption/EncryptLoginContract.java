/*
 * Declares the encrypt-login contract. A caller attaches an EncryptLoginView and passes an
 * EncryptLoginInput wrapping one LoginInfo to encryptLoginInfo. The view then gets
 * onLoginInfoEncrypted with no payload, or a ViewError. EncryptLoginInput delegates equals,
 * hashCode and toString to its single field.
 */
package dk.torberel.app.domain.encryption;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import lib.arch.core.domain.interactor.Interactor;

import kotlin.jvm.internal.Intrinsics;

public interface EncryptLoginContract extends Interactor {
    void encryptLoginInfo(EncryptLoginContract.EncryptLoginInput loginInput);

    void attachView(EncryptLoginContract.EncryptLoginView view);

    interface EncryptLoginView {
        void onLoginInfoEncrypted();

        void showError(ViewError viewError);
    }

    final class EncryptLoginInput {
        private final LoginInfo loginInfo;



        public final LoginInfo getLoginInfo() {
            return this.loginInfo;
        }

        /**
         * loginInfo is not checked for null; equals, hashCode and toString all accept a null
         * value.
         */
        public EncryptLoginInput(LoginInfo loginInfo) {
            super();
            this.loginInfo = loginInfo;
        }

        @Override
        public String toString() {
            return "Input(loginInfo=" + this.loginInfo + ")";
        }

        @Override
        public int hashCode() {
            LoginInfo loginInfo = this.loginInfo;
            // A null LoginInfo hashes to 0; otherwise the hash is LoginInfo's own, so equal inputs
            // hash alike only if LoginInfo keeps equals and hashCode consistent.
            return loginInfo != null ? loginInfo.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EncryptLoginContract.EncryptLoginInput) {
                    EncryptLoginContract.EncryptLoginInput other = (EncryptLoginContract.EncryptLoginInput) o;
                    if (Intrinsics.areEqual(this.loginInfo, other.loginInfo)) {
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
