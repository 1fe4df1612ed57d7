/*
 * Sets the presenter field of a CategoriesFragment directly and keeps no state of its own.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

@SuppressWarnings("all")
public final class CategoriesInjector {
    public static void injectPresenter(CategoriesFragment fragment, CategoriesPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
