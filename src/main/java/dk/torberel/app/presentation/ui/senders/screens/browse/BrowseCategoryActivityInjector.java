/*
 * Sets the activity's presenter field to the given BrowseCategoryView during member injection.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

public final class BrowseCategoryActivityInjector {
    public static void injectPresenter(BrowseCategoryActivity instance, BrowseCategoryView presenter) {
        instance.presenter = presenter;
    }
}
