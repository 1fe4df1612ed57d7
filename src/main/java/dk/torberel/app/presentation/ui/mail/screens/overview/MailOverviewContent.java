/*
 * View-side contract for the mail overview that its presenter drives: refresh and busy indicators,
 * the folder title, pages of messages, swipe toggling and opening the move screen.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface MailOverviewContent extends ErrorDisplayView {

    void setRefreshing(boolean refreshing);

    void setBusy(boolean busy);

    void showFolder(String folderName, boolean showTitle);

    void showMessagesPage(List<Message> messages, boolean disablePaging, boolean isUnread);

    void openMoveScreen(Integer userId);

    void setSwipeEnabled(boolean enabled);

}
