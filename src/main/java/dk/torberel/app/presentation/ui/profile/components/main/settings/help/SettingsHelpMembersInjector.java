/*
 * Field setters used to inject a SettingsHelpFragment. One stores the AppConfig in appConfig and
 * the other stores the SettingsHelpContract in presenter. Each touches a different field, so they
 * can be called in either order.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help;

import dk.torberel.app.domain.config.AppConfig;

public final class SettingsHelpMembersInjector
{
    public static void injectSettings(SettingsHelpFragment instance, AppConfig settings)
    {
        instance.appConfig = settings;
    }

    public static void injectPresenter(SettingsHelpFragment instance, SettingsHelpContract presenter)
    {
        instance.presenter = presenter;
    }
}
