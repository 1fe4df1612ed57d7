/*
 * Presenter contract for SenderDetailMvpView that handles favourite toggling, sender deletion and
 * opening a sender by id.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

public interface SenderDetailView extends dk.taltaren.arch.presentation.base.BasePresenter<SenderDetailMvpView> {
    void onFavoriteToggled(long id);

    void onSenderDeleted(long contextId);

    void onSenderOpened(long id);
}
