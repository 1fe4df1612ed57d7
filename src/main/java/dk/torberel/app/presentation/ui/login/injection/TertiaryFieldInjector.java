/*
 * Stores a MobileAccessPasswordView in PasswordComponentFragment's presenter field, which is the
 * only thing this injector does.
 */
package dk.torberel.app.presentation.ui.login.injection;

import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView;

public final class TertiaryFieldInjector
{
    public static void injectLoginComponent(PasswordComponentFragment instance, MobileAccessPasswordView loginComponent)
    {
        instance.presenter = loginComponent;
    }
}
