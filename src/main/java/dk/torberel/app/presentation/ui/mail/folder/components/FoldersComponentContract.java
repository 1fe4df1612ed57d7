package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.domain.models.folder.Folder;

/**
 * Presenter contract of the folder list component; the view it is attached to is
 * FolderComponentView.
 */
public interface FoldersComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<FolderComponentView> {
    /** Loads the folders again. */
    void refresh();

    void openFolder(Folder folder);
}
