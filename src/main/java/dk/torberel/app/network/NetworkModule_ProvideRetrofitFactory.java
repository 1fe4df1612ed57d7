/*
 * Connects NetworkModule.createRetrofit to the graph. get() takes the current client, the Gson
 * converter and the base URL string from its providers, and the static provideRetrofit builds the
 * Retrofit and null-checks it. Each get() returns a new Retrofit.
 */
package dk.torberel.app.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the Retrofit instance NetworkModule builds on the client, the converter and the base
 * URL; each get() asks the module again.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterFactoryProvider;

    /**
     * Retrofit's Builder.baseUrl throws when the URL has a path that does not end in '/'. A path
     * such as /v1 must therefore be given as /v1/, or get() fails.
     */
    private final Provider<String> baseUrlProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<GsonConverterFactory> converterFactoryProvider, Provider<String> baseUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        // The client, converter and base URL are fetched in that order before the module is
        // called, so a failing provider stops the build before any Retrofit exists.
        return provideRetrofit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), baseUrlProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<String> baseUrlProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, converterFactoryProvider,
                baseUrlProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory, String baseUrl) {
        Retrofit result = module.createRetrofit(okHttpClient, converterFactory, baseUrl);
        // A null Retrofit from the module throws here rather than reaching createTorberelApi.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
