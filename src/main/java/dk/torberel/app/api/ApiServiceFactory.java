package dk.torberel.app.api;

import l.u;

/**
 * Supplies TorberelApi by letting DiModule create it from the retrofitProvider value.
 */
public final class ApiServiceFactory implements g.a.b<TorberelApi> {
    private final DiModule module;

    private final i.a.a<u> retrofitProvider;

    public ApiServiceFactory(DiModule module, i.a.a<u> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TorberelApi get() {
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(DiModule module,
                                           i.a.a<u> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Each call asks the module again; whether the same TorberelApi is reused is up to the module.
     */
    public static TorberelApi provideApiService(DiModule module, u retrofit) {
        TorberelApi result = module.createTorberelApi( retrofit);
        g.a.d_2.c(result);
        return result;
    }
}
