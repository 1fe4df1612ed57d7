package dk.torberel.app.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.api.network.AuthClientImpl;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.network.http.DownloadManagerImpl;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptor;
import dk.torberel.app.util.helpers.PageAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network stack: one OkHttp client whose requests carry the session's token, the
 * language and the configured host, and that refreshes an expired token once; Retrofit on the
 * configured base URL; the API on top.
 */
public final class NetworkModule {

    public final Gson createSerializer() {
        // Dates come as ISO 8601 (2026-12-10T09:00:00Z) and go out in the same form; a list may come
        // as a page with its paging metadata. A null goes out as JSON null, so a field emptied is sent.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").serializeNulls()
                .registerTypeAdapterFactory(new PageAdapterFactory()).create();
    }

    public final GsonConverterFactory createResult(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public final String createSettingsValue(AppConfig appConfig) {
        return appConfig.getBaseUrl();
    }

    public final AuthorizationInterceptor createAuthorizationInterceptor(AppStateManager appStateManager) {
        return new AuthorizationInterceptor(appStateManager);
    }

    public final ChuckerCollector createClient(Context context) {
        return new ChuckerCollector(context);
    }

    public final ChuckerInterceptor createSecondClient(Context context, ChuckerCollector collector) {
        return new ChuckerInterceptor(context, collector);
    }

    /**
     * The graph also hands over the serializer, the context and the config; the client needs none
     * of them.
     */
    public final OkHttpClient createOkHttpClient(AuthorizationInterceptor sessionInterceptor,
            AuthenticatedService authenticatedService, Gson serializer, Context context,
            BaseUrlInterceptor baseUrlInterceptor, LanguageInterceptor languageInterceptor,
            ChuckerInterceptor collectorInterceptor, AppConfig appConfig) {
        return new OkHttpClient.Builder()
                .addInterceptor(baseUrlInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(collectorInterceptor)
                .authenticator(authenticatedService)
                .build();
    }

    public final Retrofit createRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(converterFactory).build();
    }

    public final TorberelApi createTorberelApi(Retrofit retrofit) {
        return retrofit.create(TorberelApi.class);
    }

    public final void bindAuthClient(AuthClientImpl authClient) {
    }

    public final void bindDomainTask(DownloadManagerImpl downloadManager) {
    }
}
