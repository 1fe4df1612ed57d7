/*
 * Assigns the given RegisterView straight into the fragment's view field during injection.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

public final class RegisterViewInjector {
    public static void injectView(RegisterGroupFragment instance, RegisterView view) {
        instance.view = view;
    }
}
