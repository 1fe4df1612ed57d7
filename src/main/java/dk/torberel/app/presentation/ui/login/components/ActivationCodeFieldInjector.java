/*
 * Assigns an AppConfig directly to a NewUserFragment's appConfig field, replacing any earlier
 * value.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.AppConfig;

public final class ActivationCodeFieldInjector {
    public static void injectAccount(
            NewUserFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
