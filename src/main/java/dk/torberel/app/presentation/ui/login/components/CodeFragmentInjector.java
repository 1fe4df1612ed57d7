/*
 * Fills four LoginFragment fields (appConfig, formatter, prefManager and view) by plain
 * assignment, one static method per field. The methods share no state and can run in any order.
 * Calling one again overwrites only its own field.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.domain.state.PrefManager;

public final class CodeFragmentInjector {
    public static void injectAppConfig(
            LoginFragment instance, AppConfig devSettings) {
        instance.appConfig = devSettings;
    }

    public static void injectFormatter(
            LoginFragment instance, TorberelFormatter torberelFormatter) {
        instance.formatter = torberelFormatter;
    }

    public static void injectPrefManager(
            LoginFragment instance, PrefManager prefs) {
        instance.prefManager = prefs;
    }

    public static void injectView(
            LoginFragment instance, ForgotPasswordView view) {
        instance.view = view;
    }
}
