/*
 * Sets the presenter field of a SenderListComponent directly, with a
 * SenderAllListPresenterContract, and keeps no state.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

@SuppressWarnings("all")
public final class SenderAllListInjector {
    public static void injectPresenter(SenderListComponent fragment, SenderAllListPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
