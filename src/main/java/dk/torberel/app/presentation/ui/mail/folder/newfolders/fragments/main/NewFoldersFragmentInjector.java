/*
 * Static injection helpers that assign the NewFolderView navigator and the
 * NewFoldersPresenterContract presenter into fields of a FolderMainFragment.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFoldersFragmentInjector
{

    public static void injectNavigator(FolderMainFragment fragment, NewFolderView navigator)
    {
        fragment.folderNavigator = navigator;
    }

    public static void injectPresenter(FolderMainFragment fragment, NewFoldersPresenterContract presenter)
    {
        fragment.presenter = presenter;
    }
}
