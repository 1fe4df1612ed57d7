package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface SenderDetailMvpView extends ErrorDisplayView {
    /**
     * Loading is one flag, so callers must clear it again once loading ends.
     */
    void setLoadingVisible(boolean visible);

    void showSender(Sender sender);

    void showEmptyState();

    void showErrorMessage(String message);

    void showSenderTitle(String title);

    /** Whether the user is registered to the sender, as the favourite box shows it. */
    void showFavorite(boolean registered);
}
