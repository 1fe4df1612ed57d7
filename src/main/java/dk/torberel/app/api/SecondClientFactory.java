package dk.torberel.app.api;

import android.content.Context;

/**
 * Depends on the ClientFactory product, so that value must be resolvable before this one.
 */
public final class SecondClientFactory implements g.a.b<f.b.a.a.b> {
    private final DiModule module;

    private final i.a.a<Context> contextProvider;

    private final i.a.a<f.b.a.a.a> clientProvider;

    public SecondClientFactory(DiModule module, i.a.a<Context> contextProvider,
                               i.a.a<f.b.a.a.a> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public f.b.a.a.b get() {
        return provideSecondClient(module, contextProvider.get(), clientProvider.get());
    }

    public static SecondClientFactory create(DiModule module,
                                             i.a.a<Context> contextProvider, i.a.a<f.b.a.a.a> clientProvider) {
        return new SecondClientFactory(module, contextProvider, clientProvider);
    }

    /**
     * Context and client are passed on in that order, and the module builds the result from both.
     */
    public static f.b.a.a.b provideSecondClient(DiModule module,
                                                Context context, f.b.a.a.a client) {
        f.b.a.a.b result = module.createSecondClient( context, client);
        g.a.d_2.c(result);
        return result;
    }
}
