/*
 * Sets an ActivationFragment's appConfig and view fields by direct assignment. The two methods
 * share no state, so they can be called in either order.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.AppConfig;

public final class ActivationFragmentInjector {
    public static void injectDomainService(
            ActivationFragment instance, AppConfig devSettings) {
        instance.appConfig = devSettings;
    }

    public static void injectView(
            ActivationFragment instance, ForgotPasswordComponentView view) {
        instance.view = view;
    }
}
