package dk.torberel.app.api;

import dk.torberel.app.api.modules.ProviderModule;

/**
 * Supplies ProviderModule from DiModule with no inputs; ServiceBindingFactory consumes the result.
 */
public final class ProviderModuleFactory implements dagger.internal.Factory<ProviderModule> {
    private final DiModule module;

    public ProviderModuleFactory(DiModule module) {
        this.module = module;
    }

    @Override
    public ProviderModule get() {
        return provideProviderModule(module);
    }

    public static ProviderModuleFactory create(DiModule module) {
        return new ProviderModuleFactory(module);
    }

    public static ProviderModule provideProviderModule(DiModule module) {
        ProviderModule result = module.createProviderModule();
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
