/*
 * Declares a token-login interactor whose input holds an optional login state and bearer token.
 * Its view receives, through suspending methods, either the resulting access token or an error.
 * The view and the input are set before the interactor runs. TokenLoginInput is an immutable value
 * holder in which either field may be null.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.AccessToken;
import dk.torberel.app.domain.models.login.LoginState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface TokenLoginContract extends Interactor
{
    void setView(TokenLoginView view);
    void setInput(TokenLoginInput input);

    public final class TokenLoginInput
    {
        private final LoginState loginState;
        private final String bearerToken;

        public final String getBearerToken() {
            return this.bearerToken;
        }

        public final LoginState getLoginState() {
            return this.loginState;
        }

        public TokenLoginInput() {
            // Mask 3 sets both low bits, so both the state and the token are replaced by null.
            this(null, null, 3, null);
        }

        public TokenLoginInput(LoginState loginState, String bearerToken) {
            this.loginState = loginState;
            this.bearerToken = bearerToken;
        }

        // Kotlin default-argument constructor: each set bit in mask replaces that argument with null
        public TokenLoginInput(LoginState loginState, String bearerToken, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : loginState, (mask & 2) != 0 ? null : bearerToken);
        }

        @Override
        public boolean equals(Object o) {
            // Compares both fields null-safely, so two inputs built with no arguments are equal.
            if (this != o) {
                if (o instanceof TokenLoginContract.TokenLoginInput) {
                    TokenLoginContract.TokenLoginInput other = (TokenLoginContract.TokenLoginInput)o;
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
            // Mixes the two hashes as state*31 + token, with 0 standing for null. For a null state
            // and the token "a", that is 0*31 + 97 = 97.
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

    interface TokenLoginView
    {
        /**
         * Suspending callback: it takes the continuation to resume and returns an Object, which is
         * how Kotlin suspend functions look when called from Java.
         */
        Object onLoginPasswordSuccess(AccessToken accessToken, Continuation<? super Unit> continuation);

        Object onLoginPasswordError(ViewError error, Continuation<? super Unit> continuation);
    }
}
