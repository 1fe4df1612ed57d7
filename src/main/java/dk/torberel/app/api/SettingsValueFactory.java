/*
 * Turns the AppConfig from appConfigProvider into a String via NetworkModule.createSettingsValue,
 * exposed as a Dagger Factory whose get repeats the lookup on every call.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.domain.config.AppConfig;

/**
 * Supplies a String that NetworkModule derives from AppConfig.
 */
public final class SettingsValueFactory implements dagger.internal.Factory<String> {
    private final NetworkModule module;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    public SettingsValueFactory(NetworkModule module,
                                javax.inject.Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public String get() {
        // AppConfig is fetched at call time, so each String is derived from whatever config
        // instance the provider returns at that moment.
        return provideSettingsValue(module, appConfigProvider.get());
    }

    public static SettingsValueFactory create(NetworkModule module,
                                              javax.inject.Provider<AppConfig> appConfigProvider) {
        return new SettingsValueFactory(module, appConfigProvider);
    }

    public static String provideSettingsValue(NetworkModule module,
                                              AppConfig appConfig) {
        String result = module.createSettingsValue(appConfig);
        // Only null is rejected here, with NullPointerException; the content of the String is not
        // checked.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
