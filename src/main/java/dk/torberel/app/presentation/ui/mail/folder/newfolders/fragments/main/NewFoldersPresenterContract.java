/*
 * Presenter contract for a NewFoldersView, with two tab operations: selecting a FolderTab and
 * highlighting one.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface NewFoldersPresenterContract extends BasePresenter<NewFoldersView>
{
    void selectTab(FolderTab tab);

    void highlightTab(FolderTab folderTab);
}
