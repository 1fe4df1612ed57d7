/*
 * OkHttp interceptor that rewrites each outgoing request's URL to the API scheme and host from
 * AppConfig. The path and query of the original URL are kept. Both config values are read on every
 * request.
 */
package dk.torberel.app.network.interceptor;

import java.io.IOException;

import dk.torberel.app.domain.config.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BaseUrlInterceptor implements Interceptor {

    private final AppConfig appConfig;

    public BaseUrlInterceptor(AppConfig appConfig)
    {
        super();
        this.appConfig = appConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request originalRequest = chain.request();
        // Redirect every request to the scheme and host from the app configuration
        String httpScheme = appConfig.getApiScheme();
        // OkHttp's HttpUrl builder accepts only "http" or "https" as a scheme and throws
        // IllegalArgumentException for anything else. A malformed host also fails here before the
        // request is sent.
        HttpUrl newUrl = originalRequest.url().newBuilder().scheme(httpScheme).host(appConfig.getApiHost()).build();
        Request request = originalRequest.newBuilder().url(newUrl).build();
        Response response = chain.proceed(request);
        return response;
    }
}
