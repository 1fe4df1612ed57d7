/*
 * Presenter contract for the mail overview, bound to a MailOverviewContent. It covers loading,
 * showing, appending and deleting messages, the empty state, search queries, folder selection,
 * user verification and snackbars.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.models.message.Message;
import dk.taltaren.arch.presentation.base.BasePresenter;

import java.util.List;

public interface MailOverviewView extends BasePresenter<MailOverviewContent> {
    void showLoading();

    void showMessages(List<Message> messageList);

    void appendMessages(List<Message> messages, boolean disablePaging);

    void showSearchQuery(String query);

    void startSelectFolderSelect();

    void showEmptyList();

    void deleteMessages(List<Message> messages);

    void hideProgress();

    /**
     * Closes the search with {@code tellActivity} set to false.
     */
    default void closeSearch() {
        closeSearch(false);
    }

    /**
     * The no-argument default overload forwards here.
     */
    void closeSearch(boolean tellActivity);

    void setIsUserVerified();

    void showSnackbar(String message);
}
