/*
 * Declares the interactor contract for saving a user's last login provider, where an
 * implementation receives its data through setInput before it runs. LoginProviderInput is the
 * immutable value passed in, pairing an int user id with a non-null provider id string.
 */
package dk.torberel.app.domain.interactors.user;

import kotlin.jvm.internal.Intrinsics;

public interface SetLastLoginProviderView extends lib.arch.core.domain.interactor.Interactor {

    final class LoginProviderInput {
        private final int userId;
        private final String loginProviderId;

        public LoginProviderInput(int userId, String loginProviderId) {
            Intrinsics.checkNotNullParameter(loginProviderId, "loginProviderId");
            this.userId = userId;
            this.loginProviderId = loginProviderId;
        }

        public final int getUserId() {
            return userId;
        }

        public final String getLoginProviderId() {
            return loginProviderId;
        }

        /**
         * Two inputs are equal when both the user id and the provider id match. The same reference
         * returns true at once, and an object of any other type returns false.
         */
        public boolean equals(Object paramObject) {
            if (this != paramObject) {
                if ((paramObject instanceof LoginProviderInput)) {
                    LoginProviderInput localInput = (LoginProviderInput) paramObject;
                    if ((this.userId != localInput.userId) || (!Intrinsics.areEqual(this.loginProviderId, localInput.loginProviderId))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            int k = this.userId;
            String s = this.loginProviderId;
            int i;
            if (s != null)
                i = s.hashCode();
            else {
                i = 0;
            }
            // Combines the fields as userId * 31 plus the provider id's hash. For userId 2 and
            // provider "a" (hash 97), this gives 2 * 31 + 97 = 159.
            return k * 31 + i;
        }

        public String toString() {
            return "Input(userId=" + this.userId + ", loginProviderId=" + this.loginProviderId + ")";
        }
    }

    void setInput(LoginProviderInput input);
}
