package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.domain.models.folder.Folder;

/**
 * Presenter contract of the folder editor; the view it is attached to is NewFolderComponentView.
 */
public interface NewFolderComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<NewFolderComponentView> {
    /**
     * Creates a folder when existingFolder is null, else renames it and moves it under parentId
     * (null: top level).
     */
    void saveFolder(Folder existingFolder, String name, Integer parentId);

    void deleteFolder(Folder folder);
}
