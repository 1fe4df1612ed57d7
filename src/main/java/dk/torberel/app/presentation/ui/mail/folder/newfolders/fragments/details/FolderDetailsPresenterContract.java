/*
 * Contract for the presenter behind a FolderDetailsView. It covers refreshing and paging a
 * folder's messages, opening a single message or a subfolder with its list position, bulk actions
 * on a list of messages such as archiving and marking read or unread, message menus, and whether
 * multi-select is active.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;
import dk.taltaren.arch.presentation.base.BasePresenter;

import java.util.List;

public interface FolderDetailsPresenterContract extends BasePresenter<FolderDetailsView>
{
    void refresh(boolean forceRemote);

    void loadNextPage();

    void showMessage(Message message, boolean selectable, Integer position);

    void showFolderDetails(Folder folder, Integer position, boolean selectable);

    void archiveMessages(List<Message> messages);

    void showError(String message);

    void showSelectedMessages(List<Message> messages);

    void setMessagesRead(List<Message> messages, boolean toRead);

    void showEmptyState();

    void showMessageMenu(Message message, Integer position);

    void showMessagesAtPosition(int pageCounter, List<Message> messages);

    boolean isMultiSelect();
}
