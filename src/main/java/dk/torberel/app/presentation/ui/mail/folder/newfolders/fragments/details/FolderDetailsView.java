/*
 * Callbacks the details presenter uses to render one folder: the folder alone or together with its
 * messages, a message list, a loading flag separate from a refreshing flag, and error display
 * inherited from ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface FolderDetailsView extends ErrorDisplayView
{

    void showFolder(Folder folder);

    void setLoading(boolean flag);

    void setRefreshing(boolean flag);

    void showMessages(List<Message> messages);

    void showFolderWithMessages(Folder folder, List<Message> messages);
}
