/*
 * Callbacks for the main folders screen: a loading flag, a header title, a String-based error, the
 * own and shared folder lists, a batch of FoldersViewState values and the active FolderTab.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface NewFoldersView extends ErrorDisplayView
{
    void setLoading(boolean loading);

    void setHeaderTitle(String title);

    void showError(String messageId);

    void showMyFolders(List<Folder> folders);

    void showSharedFolders(List<Folder> folders);

    void showFolderStates(List<? extends FoldersViewState> states);

    void setTab(FolderTab myFolders);
}
