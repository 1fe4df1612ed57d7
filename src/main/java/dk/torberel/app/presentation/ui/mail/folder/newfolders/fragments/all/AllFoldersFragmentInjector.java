/*
 * Static helpers that a dependency injector calls to write a NewFolderView navigator and an
 * AllFoldersPresenterContract presenter straight into fields of an AllFoldersFragment.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class AllFoldersFragmentInjector
{

    public static void injectNavigator(AllFoldersFragment fragment, NewFolderView navigator)
    {
        fragment.folderNavigator = navigator;
    }

    public static void injectPresenter(AllFoldersFragment fragment, AllFoldersPresenterContract presenter)
    {
        fragment.presenter = presenter;
    }
}
