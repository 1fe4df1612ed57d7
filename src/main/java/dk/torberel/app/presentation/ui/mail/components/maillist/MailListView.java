package dk.torberel.app.presentation.ui.mail.components.maillist;

import java.util.List;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of a mail list (a folder's or sender's messages, or search results).
 */
public interface MailListView extends ErrorDisplayView {
    void setBusy(boolean show);

    void showMessages(List<Message> messages);

    /** Lets the user pick the folder a message moves to; overrideUser lists a shared user's folders. */
    void openFolderPicker(boolean overrideUser);

    void setProgressVisible(boolean show);

    void onMessagesChanged(List<Message> messages);

    void showEmptyState(boolean show);
}
