/*
 * OkHttp interceptor that sets the Accept-Language header on every request from a Locale fixed at
 * construction.
 */
package dk.torberel.app.network.interceptor;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageInterceptor implements Interceptor {

    private final java.util.Locale locale;

    public LanguageInterceptor(Locale locale)
    {
        super();
        this.locale = locale;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        // toLanguageTag gives the BCP 47 form; for example, Danish in Denmark yields "da-DK".
        // Using header() replaces any existing Accept-Language value.
        Request request = chain.request().newBuilder().header("Accept-Language", this.locale.toLanguageTag()).build();
        Response response = chain.proceed(request);
        return response;
    }
}
