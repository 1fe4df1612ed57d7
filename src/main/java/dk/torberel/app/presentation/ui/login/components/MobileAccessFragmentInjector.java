/*
 * Sets a MobileAccessFragment's appConfig and view fields. Its AppConfig comes from the
 * domain.core package, unlike the domain.config type the other injectors use.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.core.AppConfig;

public final class MobileAccessFragmentInjector {
    public static void injectAccount(
            MobileAccessFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectView(
            MobileAccessFragment instance, DeviceActivationView view) {
        instance.view = view;
    }
}
