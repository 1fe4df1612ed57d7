/*
 * Declares the login and token calls that return an AccessToken, plus static helpers that fill in
 * default arguments. Each helper takes a bitmask whose set bits mark the parameters to replace
 * with defaults, then forwards to the interface method. A non-null superCall is rejected with
 * UnsupportedOperationException.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.login.AccessToken;

import org.json.JSONObject;

public interface AuthClient {
    AccessToken authenticate(String username, String password);

    AccessToken login(String username, String password, boolean option, String token, boolean secondOption, String extra);

    AccessToken loginWithKey(String username, String key, boolean option);

    JSONObject parseTokenJson(String token);

    AccessToken refreshToken(String refreshToken, boolean option);

    AccessToken transformKspToken(String kspToken, String extra, boolean option);

    final class AuthClientHelpers {
        /**
         * Bits 4, 8, 16 and 32 set option, token, secondOption and extra to false, null, false and
         * null; username and password are always passed through. Example: mask 40 (8 plus 32)
         * sends token and extra as null and keeps both flags as given.
         */
        public static AccessToken loginDefaults(AuthClient authClient, String username, String password, boolean option, String token, boolean secondOption, String extra, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    option = false;
                }
                if ((mask & 8) != 0) {
                    token = null;
                }
                if ((mask & 16) != 0) {
                    secondOption = false;
                }
                if ((mask & 32) != 0) {
                    extra = null;
                }
                return authClient.login(username, password, option, token, secondOption, extra);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
        }

        /**
         * Same scheme, with bit 2 for extra and bit 4 for option; mask 6 sends null and false.
         */
        public static AccessToken transformKspTokenDefaults(AuthClient authClient, String kspToken, String extra, boolean option, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    extra = null;
                }
                if ((mask & 4) != 0) {
                    option = false;
                }
                return authClient.transformKspToken(kspToken, extra, option);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformKspToken");
        }
    }
}
