package dk.torberel.app.api;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Supplies a String that DiModule derives from AppConfig.
 */
public final class SettingsValueFactory implements g.a.b<String> {
    private final DiModule module;

    private final i.a.a<AppConfig> appConfigProvider;

    public SettingsValueFactory(DiModule module,
                                i.a.a<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public String get() {
        return provideSettingsValue(module, appConfigProvider.get());
    }

    public static SettingsValueFactory create(DiModule module,
                                              i.a.a<AppConfig> appConfigProvider) {
        return new SettingsValueFactory(module, appConfigProvider);
    }

    /**
     * The string comes entirely from createSettingsValue; this method supplies no fallback of its
     * own.
     */
    public static String provideSettingsValue(DiModule module,
                                              AppConfig appConfig) {
        String result = module.createSettingsValue(appConfig);
        g.a.d_2.c(result);
        return result;
    }
}
