/*
 * Writes a CompletedComponentContract into a CompletedComponentFragment's presenter field by plain
 * assignment.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

public final class CompletedComponentInjector {
    public static void injectPresenter(CompletedComponentFragment fragment,
            CompletedComponentContract presenter) {
        fragment.presenter = presenter;
    }
}
