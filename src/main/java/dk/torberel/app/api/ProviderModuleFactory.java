/*
 * Wraps NetworkModule.createProviderModule as a Dagger Factory that needs no other dependency, so
 * get simply calls the static provideProviderModule, which refuses a null result.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.modules.ProviderModule;

/**
 * Supplies ProviderModule from NetworkModule with no inputs; ServiceBindingFactory consumes the result.
 */
public final class ProviderModuleFactory implements dagger.internal.Factory<ProviderModule> {
    private final NetworkModule module;

    public ProviderModuleFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ProviderModule get() {
        return provideProviderModule(module);
    }

    public static ProviderModuleFactory create(NetworkModule module) {
        return new ProviderModuleFactory(module);
    }

    public static ProviderModule provideProviderModule(NetworkModule module) {
        ProviderModule result = module.createProviderModule();
        // A null from createProviderModule raises NullPointerException here instead of reaching
        // ServiceBindingFactory.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
