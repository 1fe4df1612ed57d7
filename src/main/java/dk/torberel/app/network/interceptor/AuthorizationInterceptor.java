/*
 * OkHttp interceptor that adds an Authorization header when the app state holds a login token. It
 * reads the current state from AppStateManager on every request, so a login or logout takes effect
 * on the next call. If the state, its login state or the token is null, the request goes on
 * unchanged.
 */
package dk.torberel.app.network.interceptor;

import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.AccessToken;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.state.AppStateManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {

    private final AppStateManager appStateManager;

    public AuthorizationInterceptor(AppStateManager appStateManager)
    {
        super();
        this.appStateManager = appStateManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        // The state is read again on each intercept rather than cached, so token refreshes are
        // picked up without rebuilding the client.
        AppState appState = this.appStateManager.getState();
        if(appState != null)
        {
            LoginState loginState = appState.getLoginState();
            if(loginState != null)
            {
                AccessToken token = loginState.getToken();
                if(token != null)
                {
                    // The header value is the token type, a single space, then the access token;
                    // for example, type "Bearer" and token "abc" give "Bearer abc". Using header()
                    // replaces any Authorization value already on the request.
                    Request request = chain.request().newBuilder().header("Authorization", token.getToken_type() + ' ' + token.getAccess_token()).build();
                    Response response = chain.proceed(request);
                    return response;
                }
            }
        }

        // Not logged in: send the request unchanged
        Response response = chain.proceed(chain.request());
        return response;
    }
}
