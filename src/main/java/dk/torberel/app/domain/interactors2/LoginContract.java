/*
 * Declares a login interactor whose input carries an optional login state and bearer token. Its
 * view hears when login starts and when it completes, receives plain or fatal errors, and may be
 * told that an activation code is needed. Callers set the view and the input before the interactor
 * runs. LoginInput is an immutable value holder whose fields may be null.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface LoginContract extends Interactor
{
    void setView(LoginView view);
    void setInput(LoginInput input);

    public final class LoginInput
    {
        private final LoginState loginState;
        private final String bearerToken;

        public final String getBearerToken() {
            return this.bearerToken;
        }

        public final LoginState getLoginState() {
            return this.loginState;
        }

        public LoginInput() {
            // Passes mask 3, which has both low bits set, so both fields end up null and the
            // result is the all-default input.
            this(null, null, 3, null);
        }

        public LoginInput(LoginState loginState, String bearerToken) {
            this.loginState = loginState;
            this.bearerToken = bearerToken;
        }

        // Kotlin default-argument constructor: each set bit in mask replaces that argument with null
        public LoginInput(LoginState loginState, String bearerToken, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : loginState, (mask & 2) != 0 ? null : bearerToken);
        }

        @Override
        public boolean equals(Object o) {
            // Equal only when both fields match. Fields are compared null-safely, so two inputs
            // built with no arguments are equal.
            if (this != o) {
                if (o instanceof LoginContract.LoginInput) {
                    LoginContract.LoginInput other = (LoginContract.LoginInput)o;
                    if (Intrinsics.areEqual(this.loginState, other.loginState) && Intrinsics.areEqual(this.bearerToken, other.bearerToken)) {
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
            // Combines the two field hashes as state*31 + token, using 0 for null. For example, a
            // null state and the token "a" give 0*31 + 97 = 97.
            LoginState state = this.loginState;
            int result = (state != null ? state.hashCode() : 0) * 31;
            String token = this.bearerToken;
            return result + (token != null ? token.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Input(loginState=" + this.loginState + ", bearerToken=" + this.bearerToken + ")";
        }
    }

    interface LoginView
    {
        void onLoginStarted();
        void onLoginCompleted();

        void showFatalError(ViewError error);
        void showError(ViewError error);

        /** The user must give the activation code they were sent; a view that can't ask for it ignores this. */
        default void onActivationCodeRequired() {}
    }
}
