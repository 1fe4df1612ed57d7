/*
 * Field injection for JustShowFragment. injectAccount sets its appConfig field, and
 * injectLoginComponent stores the MobileAccessPasswordView in its view field.
 */
package dk.torberel.app.presentation.ui.login.injection;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView;

public final class PresenterFieldInjector
{
    public static void injectAccount(JustShowFragment instance, AppConfig account)
    {
        instance.appConfig = account;
    }
    
    public static void injectLoginComponent(JustShowFragment instance, MobileAccessPasswordView loginComponent)
    {
        instance.view = loginComponent;
    }
}
