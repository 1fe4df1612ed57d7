/*
 * Sub-component that injects the three fragments of the folder screen. Each default inject
 * overload forwards to its named method, so callers write inject(fragment) and the fragment's
 * declared type chooses which injector runs.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderMainFragment;

public interface NewFolderSubComponent {
    void injectAll(AllFoldersFragment allFoldersFragment);

    void injectDetails(FolderDetailsFragment folderDetailsFragment);

    void injectMain(FolderMainFragment folderMainFragment);

    default void inject(AllFoldersFragment allFoldersFragment) {
        injectAll(allFoldersFragment);
    }

    default void inject(FolderDetailsFragment folderDetailsFragment) {
        injectDetails(folderDetailsFragment);
    }

    default void inject(FolderMainFragment folderMainFragment) {
        injectMain(folderMainFragment);
    }
}
