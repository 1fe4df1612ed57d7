/*
 * Presenter contract for a folder preview that is bound to a FolderPreviewMessagesView, with calls
 * to refresh and to show a folder.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.models.folder.Folder;

public interface FolderPreviewView extends dk.taltaren.arch.presentation.base.BasePresenter<FolderPreviewMessagesView>
{
    void refresh(boolean cached);
    void showFolder(Folder folder);
}
