/*
 * Injection setters for a SettingsSecurityFragment. They write the AppConfig into its appConfig
 * field and the SettingsSecurityActions into its presenter field. Each touches one field, so the
 * calls are independent of order.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import dk.torberel.app.domain.config.AppConfig;

public final class SettingsSecurityMembersInjector
{
    public static void injectSettings(SettingsSecurityFragment instance, AppConfig settings)
    {
        instance.appConfig = settings;
    }

    public static void injectPresenter(SettingsSecurityFragment instance, SettingsSecurityActions presenter)
    {
        instance.presenter = presenter;
    }
}
