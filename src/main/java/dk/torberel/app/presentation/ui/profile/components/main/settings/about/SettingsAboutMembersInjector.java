/*
 * Assigns a SettingsAboutContract straight to the presenter field of a SettingsAboutFragment, for
 * use by injection code.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.about;

public final class SettingsAboutMembersInjector
{
    public static void injectPresenter(SettingsAboutFragment instance, SettingsAboutContract presenter)
    {
        instance.presenter = presenter;
    }
}
