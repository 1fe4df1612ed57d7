package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.TorberelFormatter;

/**
 * Sets LoginComponent fields directly, and each call overwrites the previous value.
 */
public final class SignupFieldInjector {
    public static void injectAccount(
            LoginComponent instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * injectSession stores an TorberelFormatter in the formatter field.
     */
    public static void injectSession(
            LoginComponent instance, TorberelFormatter torberelFormatter) {
        instance.formatter = torberelFormatter;
    }

    public static void injectView(
            LoginComponent instance, SignupView view) {
        instance.view = view;
    }
}
