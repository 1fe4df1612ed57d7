package dk.torberel.app.network.interceptor;

import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.AccessToken;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.UserSettingsManager;

import org.json.JSONObject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp's answer to a 401: refreshes the session's token once with its refresh token and repeats
 * the request with the new one. When the refresh is refused the session is over and the app goes
 * back to its start screen.
 */
public final class AuthenticatedService implements Authenticator {

    private final AppStateManager appStateManager;
    private final UserSettingsManager userSettingsManager;
    private final AppService appService;
    private final AuthClient authClient;

    public AuthenticatedService(AppStateManager appStateManager, UserSettingsManager userSettingsManager,
            AppService appService, AuthClient authClient)
    {
        super();
        this.appStateManager = appStateManager;
        this.userSettingsManager = userSettingsManager;
        this.appService = appService;
        this.authClient = authClient;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response)
    {
        // A request that was already repeated with a refreshed token is not tried again.
        if (response.priorResponse() != null) {
            return null;
        }
        AppState appState = appStateManager.getState();
        LoginState loginState = appState != null ? appState.getLoginState() : null;
        AccessToken token = loginState != null ? loginState.getToken() : null;
        if (token == null) {
            return null;
        }
        String sent = response.request().header("Authorization");
        String current = token.getToken_type() + ' ' + token.getAccess_token();
        // Another call refreshed the token meanwhile: repeat with the current one.
        if (sent != null && !sent.equals(current)) {
            return response.request().newBuilder().header("Authorization", current).build();
        }
        JSONObject answer = authClient.parseTokenJson(token.getAccess_token());
        String refreshToken = answer != null ? answer.optString("refresh_token", null) : null;
        if (refreshToken == null) {
            return null;
        }
        User user = appState.getCurrentUser();
        boolean stayLoggedIn = user != null && userSettingsManager.get(user.getId()).getStayLoggedIn();
        AccessToken refreshed;
        try {
            refreshed = authClient.refreshToken(refreshToken, stayLoggedIn);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Token refresh refused");
            appService.openStart();
            return null;
        }
        loginState.setToken(refreshed);
        return response.request().newBuilder()
                .header("Authorization", refreshed.getToken_type() + ' ' + refreshed.getAccess_token()).build();
    }
}
