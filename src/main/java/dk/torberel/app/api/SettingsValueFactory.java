package dk.torberel.app.api;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Supplies a String that DiModule derives from AppConfig.
 */
public final class SettingsValueFactory implements dagger.internal.Factory<String> {
    private final DiModule module;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    public SettingsValueFactory(DiModule module,
                                javax.inject.Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public String get() {
        return provideSettingsValue(module, appConfigProvider.get());
    }

    public static SettingsValueFactory create(DiModule module,
                                              javax.inject.Provider<AppConfig> appConfigProvider) {
        return new SettingsValueFactory(module, appConfigProvider);
    }

    /**
     * The string comes entirely from createSettingsValue; this method supplies no fallback of its
     * own.
     */
    public static String provideSettingsValue(DiModule module,
                                              AppConfig appConfig) {
        String result = module.createSettingsValue(appConfig);
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
