package dk.torberel.app.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;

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

    private final Provider<AuthenticatedService> authenticatedServiceProvider;

    private final Provider<BaseUrlInterceptor> headerInterceptorProvider;

    private final Provider<LanguageInterceptor> languageInterceptorProvider;

    private final Provider<ChuckerInterceptor> collectorInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
            Provider<AuthorizationInterceptor> sessionInterceptorProvider,
            Provider<AuthenticatedService> authenticatedServiceProvider,
            Provider<BaseUrlInterceptor> headerInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<ChuckerInterceptor> collectorInterceptorProvider) {
        this.module = module;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        this.authenticatedServiceProvider = authenticatedServiceProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.languageInterceptorProvider = languageInterceptorProvider;
        this.collectorInterceptorProvider = collectorInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, sessionInterceptorProvider.get(), authenticatedServiceProvider.get(),
                headerInterceptorProvider.get(), languageInterceptorProvider.get(), collectorInterceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<AuthorizationInterceptor> sessionInterceptorProvider,
            Provider<AuthenticatedService> authenticatedServiceProvider,
            Provider<BaseUrlInterceptor> headerInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<ChuckerInterceptor> collectorInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, sessionInterceptorProvider,
                authenticatedServiceProvider, headerInterceptorProvider, languageInterceptorProvider,
                collectorInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module, AuthorizationInterceptor sessionInterceptor,
            AuthenticatedService authenticatedService, BaseUrlInterceptor headerInterceptor,
            LanguageInterceptor languageInterceptor, ChuckerInterceptor collectorInterceptor) {
        OkHttpClient result = module.createOkHttpClient(sessionInterceptor, authenticatedService, headerInterceptor,
                languageInterceptor, collectorInterceptor);
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
