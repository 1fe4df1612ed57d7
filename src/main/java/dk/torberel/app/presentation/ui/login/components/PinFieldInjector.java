/*
 * Sets a PinFragment's appConfig and view fields by direct assignment. The two methods are
 * independent, and calling one again overwrites its field.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.AppConfig;

public final class PinFieldInjector {
    public static void injectAccount(
            PinFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectView(
            PinFragment instance, PinView view) {
        instance.view = view;
    }
}
