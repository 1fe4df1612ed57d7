/*
 * Operations a mail list view calls on its presenter: choose what to list, a folder, a sender or a
 * search query, then act on listed messages by setting read state, moving them to a folder id, or
 * deleting them.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import java.util.List;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.sender.Sender;

/**
 * Presenter contract of a mail list; MailListComponentPresenter implements it.
 */
public interface MailListPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<MailListView> {
    void showFolder(Folder folder);

    void showSender(Sender sender);

    void searchMessages(String query);

    /**
     * unread is the state to store for every given message, not a toggle.
     */
    void updateReadState(List<Message> messages, boolean unread);

    void chooseFolder();

    void moveMessages(int folderId, List<Message> messages);

    void deleteMessages(List<Message> messages);
}
