/*
 * Assigns a LoginInfoView to an EnableFingerprintFragment's presenter field, overwriting any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.login.components;

public final class LoginInfoFieldInjector {
    public static void injectView(
            EnableFingerprintFragment instance, LoginInfoView view) {
        instance.presenter = view;
    }
}
