/*
 * Sets the search activity's presenter field, reusing the BrowseCategoryView contract from
 * category browsing.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

public final class SearchSendersActivityInjector {
    public static void injectPresenter(SearchSendersActivity instance, BrowseCategoryView presenter) {
        instance.presenter = presenter;
    }
}
