/*
 * Produces Retrofit's GsonConverterFactory from a Gson instance as a Dagger Factory: get resolves
 * Gson from bindingProvider, whose type matches what ServiceBindingFactory supplies, and
 * provideResult hands it to NetworkModule.createResult. Because of the null check after that call,
 * a missing converter fails at injection time with NullPointerException.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;

public final class ResultFactory implements dagger.internal.Factory<retrofit2.converter.gson.GsonConverterFactory> {
    private final NetworkModule module;

    private final javax.inject.Provider<com.google.gson.Gson> bindingProvider;

    public ResultFactory(NetworkModule module,
                         javax.inject.Provider<com.google.gson.Gson> bindingProvider) {
        this.module = module;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public retrofit2.converter.gson.GsonConverterFactory get() {
        // Gson is resolved here rather than in the constructor, so it is not requested until a
        // converter is.
        return provideResult(module, bindingProvider.get());
    }

    public static ResultFactory create(NetworkModule module,
                                       javax.inject.Provider<com.google.gson.Gson> bindingProvider) {
        return new ResultFactory(module, bindingProvider);
    }

    public static retrofit2.converter.gson.GsonConverterFactory provideResult(NetworkModule module,
                                        com.google.gson.Gson binding) {
        retrofit2.converter.gson.GsonConverterFactory result = module.createResult( binding);
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
