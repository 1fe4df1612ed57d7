/*
 * Connects NetworkModule.createSerializer to the graph. Each get() calls the static
 * provideSerializer, which asks the module for a new Gson and throws if it is null. Two get()
 * calls therefore give two Gson objects with the same settings.
 */
package dk.torberel.app.network;

import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Supplies the Gson serializer NetworkModule builds; each get() asks the module again.
 */
public final class NetworkModule_ProvideSerializerFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideSerializerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideSerializer(module);
    }

    public static NetworkModule_ProvideSerializerFactory create(NetworkModule module) {
        return new NetworkModule_ProvideSerializerFactory(module);
    }

    public static Gson provideSerializer(NetworkModule module) {
        Gson result = module.createSerializer();
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
