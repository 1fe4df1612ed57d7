/*
 * Sets the list activity's presenter field to the given SenderAllListView during injection.
 */
package dk.torberel.app.presentation.ui.senders.screens.list;

public final class SenderAllListActivityInjector {
    public static void injectPresenter(SenderAllListActivity instance, SenderAllListView presenter) {
        instance.presenter = presenter;
    }
}
