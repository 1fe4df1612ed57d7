/*
 * Sets the presenter field of a SenderGroupsComponentFragment directly, with a
 * SenderGroupsPresenterContract, and keeps no state.
 */
package dk.torberel.app.presentation.ui.senders.components;

@SuppressWarnings("all")
public final class SenderGroupsComponentFragmentInjector {
    public static void injectPresenter(SenderGroupsComponentFragment fragment, SenderGroupsPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
