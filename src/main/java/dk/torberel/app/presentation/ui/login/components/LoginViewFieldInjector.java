/*
 * Assigns a LoginComponentView to a LoginComponentFragment's view field, replacing any earlier
 * value.
 */
package dk.torberel.app.presentation.ui.login.components;

public final class LoginViewFieldInjector {
    public static void injectPresenter(
            LoginComponentFragment instance, LoginComponentView presenter) {
        instance.view = presenter;
    }
}
