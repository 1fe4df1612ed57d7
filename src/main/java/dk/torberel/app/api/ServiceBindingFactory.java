/*
 * Yields a Gson instance by passing a ServiceModule and a ProviderModule to
 * NetworkModule.createServiceBinding. It sits in a chain: ProviderModuleFactory supplies one
 * input, and the Gson it returns feeds the converter that ResultFactory builds. get resolves
 * serviceModuleProvider before providerModuleProvider, and provideServiceBinding keeps that
 * argument order; the two types differ, so swapping them would not compile.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.modules.ProviderModule;
import dk.torberel.app.api.modules.ServiceModule;

/**
 * Combines ServiceModule and ProviderModule through NetworkModule; ResultFactory takes the product as
 * input.
 */
public final class ServiceBindingFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    private final NetworkModule module;

    private final javax.inject.Provider<ServiceModule> serviceModuleProvider;

    private final javax.inject.Provider<ProviderModule> providerModuleProvider;

    public ServiceBindingFactory(NetworkModule module,
                                 javax.inject.Provider<ServiceModule> serviceModuleProvider,
                                 javax.inject.Provider<ProviderModule> providerModuleProvider) {
        this.module = module;
        this.serviceModuleProvider = serviceModuleProvider;
        this.providerModuleProvider = providerModuleProvider;
    }

    @Override
    public com.google.gson.Gson get() {
        // Both providers are queried on every call, so unless they are scoped, each Gson is built
        // from freshly resolved module values.
        return provideServiceBinding(module, serviceModuleProvider.get(), providerModuleProvider.get());
    }

    public static ServiceBindingFactory create(NetworkModule module,
                                               javax.inject.Provider<ServiceModule> serviceModuleProvider,
                                               javax.inject.Provider<ProviderModule> providerModuleProvider) {
        return new ServiceBindingFactory(module, serviceModuleProvider, providerModuleProvider);
    }

    public static com.google.gson.Gson provideServiceBinding(NetworkModule module,
                                                  ServiceModule serviceModule, ProviderModule providerModule) {
        com.google.gson.Gson result = module.createServiceBinding( serviceModule, providerModule);
        // Throws NullPointerException if the module returns null, so the converter step downstream
        // never receives a null Gson.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
