/*
 * Connects NetworkModule.createOkHttpClient to the dependency graph. The factory holds the module
 * and eight providers. get() pulls one value from each provider and hands them, with the module,
 * to the static provideOkHttpClient, which calls the module and rejects a null result. Nothing
 * here caches the client: each get() makes the module build a new OkHttpClient.
 */
package dk.torberel.app.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that NetworkModule builds from the session, authenticator, base URL,
 * language and collector pieces; each get() asks the module again.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<AuthorizationInterceptor> sessionInterceptorProvider;

    /**
     * The module puts this service in OkHttp's authenticator slot rather than the interceptor
     * chain, so OkHttp only calls it when a response demands authentication, such as a 401.
     */
    private final Provider<AuthenticatedService> authenticatedServiceProvider;

    private final Provider<Gson> serializerProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the BaseUrlInterceptor, which the module adds first, so it sees each request before
     * the language and session interceptors do.
     */
    private final Provider<BaseUrlInterceptor> headerInterceptorProvider;

    private final Provider<LanguageInterceptor> languageInterceptorProvider;

    /**
     * The module adds this ChuckerInterceptor last among the interceptors, so it records each
     * request as the base URL, language and session interceptors have left it.
     */
    private final Provider<ChuckerInterceptor> collectorInterceptorProvider;

    private final Provider<AppConfig> appConfigProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
            Provider<AuthorizationInterceptor> sessionInterceptorProvider,
            Provider<AuthenticatedService> authenticatedServiceProvider, Provider<Gson> serializerProvider,
            Provider<Context> contextProvider, Provider<BaseUrlInterceptor> headerInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<ChuckerInterceptor> collectorInterceptorProvider, Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        this.authenticatedServiceProvider = authenticatedServiceProvider;
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.languageInterceptorProvider = languageInterceptorProvider;
        this.collectorInterceptorProvider = collectorInterceptorProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public OkHttpClient get() {
        // The argument order follows provideOkHttpClient's parameters, which follow
        // createOkHttpClient's. Because all eight types differ, a swapped argument fails to
        // compile instead of wiring the wrong object.
        return provideOkHttpClient(module, sessionInterceptorProvider.get(), authenticatedServiceProvider.get(),
                serializerProvider.get(), contextProvider.get(), headerInterceptorProvider.get(),
                languageInterceptorProvider.get(), collectorInterceptorProvider.get(), appConfigProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<AuthorizationInterceptor> sessionInterceptorProvider,
            Provider<AuthenticatedService> authenticatedServiceProvider, Provider<Gson> serializerProvider,
            Provider<Context> contextProvider, Provider<BaseUrlInterceptor> headerInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<ChuckerInterceptor> collectorInterceptorProvider, Provider<AppConfig> appConfigProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, sessionInterceptorProvider,
                authenticatedServiceProvider, serializerProvider, contextProvider, headerInterceptorProvider,
                languageInterceptorProvider, collectorInterceptorProvider, appConfigProvider);
    }

    /**
     * Static, so code that already holds the module and the eight values can build the client
     * without a factory instance or providers.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule module, AuthorizationInterceptor sessionInterceptor,
            AuthenticatedService authenticatedService, Gson serializer, Context context,
            BaseUrlInterceptor headerInterceptor, LanguageInterceptor languageInterceptor,
            ChuckerInterceptor collectorInterceptor, AppConfig appConfig) {
        OkHttpClient result = module.createOkHttpClient(sessionInterceptor, authenticatedService, serializer, context,
                headerInterceptor, languageInterceptor, collectorInterceptor, appConfig);
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a missing client fails here, at the binding, rather than later inside Retrofit or a
        // download.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
