/*
 * Declares an interactor that takes a login state and reports either an access token or an error
 * to its view. The view and the input are set through setView and setInput before it runs.
 * LoginStateInput is an immutable wrapper compared by its single login state.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.AccessToken;
import dk.torberel.app.domain.models.login.LoginState;
import kotlin.jvm.internal.Intrinsics;

public interface LoginStateContract extends Interactor
{
    void setView(LoginStateView view);
    void setInput(LoginStateInput input);

    interface LoginStateView
    {
        void showError(ViewError error);
        void onAccessToken(AccessToken accessToken);
    }

    public final class LoginStateInput
    {
        private final LoginState loginState;

        public final LoginState getLoginState() {
            return this.loginState;
        }

        public LoginStateInput(LoginState loginState) {
            this.loginState = loginState;
        }

        @Override
        public boolean equals(Object o) {
            // Uses null-safe equality, so two inputs with a null state are equal. hashCode returns
            // 0 for them, so equal inputs keep equal hashes.
            if (this != o) {
                if (o instanceof LoginStateContract.LoginStateInput) {
                    LoginStateContract.LoginStateInput other = (LoginStateContract.LoginStateInput)o;
                    if (Intrinsics.areEqual(this.loginState, other.loginState)) {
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
            LoginState value = this.loginState;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(loginState=" + this.loginState + ")";
        }

    }
}
