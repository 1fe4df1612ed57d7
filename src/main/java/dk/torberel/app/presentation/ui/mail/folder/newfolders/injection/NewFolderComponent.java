/*
 * Injects the folder activity and creates the sub-component that injects the screen's three
 * fragments.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;

public interface NewFolderComponent {
    void inject(NewFolderActivity activity);

    NewFolderSubComponent newFolderSubComponent();
}
