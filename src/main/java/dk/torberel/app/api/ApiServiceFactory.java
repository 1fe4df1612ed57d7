package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import retrofit2.Retrofit;

/**
 * Supplies TorberelApi by letting NetworkModule create it from the retrofitProvider value.
 */
public final class ApiServiceFactory implements dagger.internal.Factory<TorberelApi> {
    private final NetworkModule module;

    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TorberelApi get() {
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(NetworkModule module,
                                           javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Each call asks the module again; whether the same TorberelApi is reused is up to the module.
     */
    public static TorberelApi provideApiService(NetworkModule module, Retrofit retrofit) {
        TorberelApi result = module.createTorberelApi( retrofit);
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
