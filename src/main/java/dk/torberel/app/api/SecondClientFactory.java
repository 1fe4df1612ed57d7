/*
 * Builds a ChuckerInterceptor from two inputs: an Android Context and the ChuckerCollector that
 * ClientFactory supplies. get resolves both providers, context first, and the static
 * provideSecondClient passes them in that order to NetworkModule.createSecondClient, then rejects
 * a null result. No value is kept between calls.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import android.content.Context;

public final class SecondClientFactory implements dagger.internal.Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
    private final NetworkModule module;

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Holds the collector dependency; when this provider is wired to ClientFactory, each get here
     * also runs that factory's module call unless the provider is scoped.
     */
    private final javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerCollector> clientProvider;

    public SecondClientFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider,
                               javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerCollector> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
        return provideSecondClient(module, contextProvider.get(), clientProvider.get());
    }

    public static SecondClientFactory create(NetworkModule module,
                                             javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerCollector> clientProvider) {
        return new SecondClientFactory(module, contextProvider, clientProvider);
    }

    public static com.chuckerteam.chucker.api.ChuckerInterceptor provideSecondClient(NetworkModule module,
                                                Context context, com.chuckerteam.chucker.api.ChuckerCollector client) {
        com.chuckerteam.chucker.api.ChuckerInterceptor result = module.createSecondClient( context, client);
        // A null interceptor from the module raises NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
