package dk.torberel.app.api;

/**
 * Produces the value the module builds from the ServiceBindingFactory product, so that binding
 * must resolve first.
 */
public final class ResultFactory implements g.a.b<l.h_2.a> {
    private final DiModule module;

    private final i.a.a<f.c.b.f_2> bindingProvider;

    public ResultFactory(DiModule module,
                         i.a.a<f.c.b.f_2> bindingProvider) {
        this.module = module;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public l.h_2.a get() {
        return provideResult(module, bindingProvider.get());
    }

    public static ResultFactory create(DiModule module,
                                       i.a.a<f.c.b.f_2> bindingProvider) {
        return new ResultFactory(module, bindingProvider);
    }

    public static l.h_2.a provideResult(DiModule module,
                                        f.c.b.f_2 binding) {
        l.h_2.a result = module.createResult( binding);
        g.a.d_2.c(result);
        return result;
    }
}
