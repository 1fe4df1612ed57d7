package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.core.AppConfig;
import dk.torberel.app.domain.state.TorberelFormatter;

/**
 * Sets SignupFragment fields directly, and each call overwrites the previous value.
 */
public final class SignupFieldInjector {
    public static void injectAccount(
            SignupFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * injectSession stores an TorberelFormatter in the formatter field.
     */
    public static void injectSession(
            SignupFragment instance, TorberelFormatter torberelFormatter) {
        instance.formatter = torberelFormatter;
    }

    public static void injectView(
            SignupFragment instance, SignupView view) {
        instance.view = view;
    }
}
