package dk.torberel.app.api;

import android.content.Context;

/**
 * Supplies what DiModule creates from an Android Context; SecondClientFactory takes this value as
 * an input.
 */
public final class ClientFactory implements g.a.b<f.b.a.a.a> {
    private final DiModule module;

    private final i.a.a<Context> contextProvider;

    public ClientFactory(DiModule module, i.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public f.b.a.a.a get() {
        return provideClient(module, contextProvider.get());
    }

    public static ClientFactory create(DiModule module,
                                       i.a.a<Context> contextProvider) {
        return new ClientFactory(module, contextProvider);
    }

    /**
     * The module is called again on every invocation and decides whether instances are shared.
     */
    public static f.b.a.a.a provideClient(DiModule module,
                                          Context context) {
        f.b.a.a.a result = module.createClient( context);
        g.a.d_2.c(result);
        return result;
    }
}
