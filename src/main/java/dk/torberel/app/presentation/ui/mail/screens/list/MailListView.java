/*
 * Presenter contract for the mail list, bound to a MailListScreen, that receives a Sender or
 * Folder to display.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.sender.Sender;
import dk.taltaren.arch.presentation.base.BasePresenter;

public interface MailListView extends BasePresenter<MailListScreen> {
    void showSender(Sender sender);

    void showFolder(Folder folder);
}
