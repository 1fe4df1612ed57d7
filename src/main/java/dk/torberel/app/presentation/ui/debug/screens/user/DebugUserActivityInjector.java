/*
 * Field injection for DebugUserActivity: one method sets its appConfig field, the other sets its
 * presenter field.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.domain.config.AppConfig;

public final class DebugUserActivityInjector
{
    public static void injectUser(DebugUserActivity instance, AppConfig account)
    {
        instance.appConfig = account;
    }

    public static void injectPresenter(DebugUserActivity instance, DebugUserPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}
