package dk.torberel.app.api;

import dk.torberel.app.api.modules.ProviderModule;
import dk.torberel.app.api.modules.ServiceModule;

/**
 * Combines ServiceModule and ProviderModule through DiModule; ResultFactory takes the product as
 * input.
 */
public final class ServiceBindingFactory implements g.a.b<f.c.b.f_2> {
    private final DiModule module;

    private final i.a.a<ServiceModule> serviceModuleProvider;

    private final i.a.a<ProviderModule> providerModuleProvider;

    public ServiceBindingFactory(DiModule module,
                                 i.a.a<ServiceModule> serviceModuleProvider,
                                 i.a.a<ProviderModule> providerModuleProvider) {
        this.module = module;
        this.serviceModuleProvider = serviceModuleProvider;
        this.providerModuleProvider = providerModuleProvider;
    }

    @Override
    public f.c.b.f_2 get() {
        return provideServiceBinding(module, serviceModuleProvider.get(), providerModuleProvider.get());
    }

    public static ServiceBindingFactory create(DiModule module,
                                               i.a.a<ServiceModule> serviceModuleProvider,
                                               i.a.a<ProviderModule> providerModuleProvider) {
        return new ServiceBindingFactory(module, serviceModuleProvider, providerModuleProvider);
    }

    /**
     * Service module first, provider module second, matching createServiceBinding; both providers
     * are read on every get.
     */
    public static f.c.b.f_2 provideServiceBinding(DiModule module,
                                                  ServiceModule serviceModule, ProviderModule providerModule) {
        f.c.b.f_2 result = module.createServiceBinding( serviceModule, providerModule);
        g.a.d_2.c(result);
        return result;
    }
}
