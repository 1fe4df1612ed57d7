/*
 * Builds a ChuckerCollector as a Dagger Factory: get resolves a Context from contextProvider, then
 * the static provideClient passes it to NetworkModule.createClient and rejects a null result.
 * Nothing is kept between calls, so each get repeats both steps.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import android.content.Context;

/**
 * Supplies what NetworkModule creates from an Android Context; SecondClientFactory takes this value as
 * an input.
 */
public final class ClientFactory implements dagger.internal.Factory<com.chuckerteam.chucker.api.ChuckerCollector> {
    private final NetworkModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public ClientFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerCollector get() {
        // The Context is fetched on every call, so the Context binding's scoping decides which
        // instance reaches the module.
        return provideClient(module, contextProvider.get());
    }

    public static ClientFactory create(NetworkModule module,
                                       javax.inject.Provider<Context> contextProvider) {
        return new ClientFactory(module, contextProvider);
    }

    public static com.chuckerteam.chucker.api.ChuckerCollector provideClient(NetworkModule module,
                                          Context context) {
        com.chuckerteam.chucker.api.ChuckerCollector result = module.createClient( context);
        // checkNotNullFromProvides throws NullPointerException when createClient returns null, so
        // callers never receive a null collector.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
