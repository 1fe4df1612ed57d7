/*
 * Stores a MobileAccessPasswordView in NameMailComponentFragment's presenter field, which is the
 * only thing this injector does.
 */
package dk.torberel.app.presentation.ui.login.injection;

import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView;

public final class SecondaryFieldInjector
{
    public static void injectLoginComponent(NameMailComponentFragment instance, MobileAccessPasswordView loginComponent)
    {
        instance.presenter = loginComponent;
    }
}
