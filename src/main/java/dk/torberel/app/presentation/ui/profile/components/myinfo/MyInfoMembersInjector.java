/*
 * Writes the AppConfig and the MyInfoPresenter into the matching fields of a
 * MyInfoComponentFragment. The two setters touch different fields, so call order does not matter.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import dk.torberel.app.domain.config.AppConfig;

public final class MyInfoMembersInjector
{
    public static void injectSettings(MyInfoComponentFragment instance, AppConfig settings)
    {
        instance.appConfig = settings;
    }

    public static void injectPresenter(MyInfoComponentFragment instance, MyInfoPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
