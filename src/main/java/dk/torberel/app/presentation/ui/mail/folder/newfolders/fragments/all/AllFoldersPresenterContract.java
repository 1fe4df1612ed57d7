/*
 * Operations that a view can ask of the presenter behind an AllFoldersView: filtering folders by a
 * text query and loading the full folder list.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.domain.models.folder.FolderMode;
import dk.taltaren.arch.presentation.base.BasePresenter;

public interface AllFoldersPresenterContract extends BasePresenter<AllFoldersView>
{
    void searchInFolders(String query);

    /**
     * userId is boxed, so callers may pass null.
     */
    void loadAllFolders(boolean cached, Integer userId, FolderMode folderMode);
}
