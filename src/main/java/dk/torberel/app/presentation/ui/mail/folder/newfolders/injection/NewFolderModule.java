/*
 * Holds the activity given at construction and hands it out both as the activity and as its
 * NewFolderView; the view provider returns its argument, not the held field.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFolderModule {
    private final NewFolderActivity activity;

    public NewFolderModule(NewFolderActivity newFolderActivity) {
        this.activity = newFolderActivity;
    }

    public final NewFolderActivity getActivity() {
        return this.activity;
    }

    public final NewFolderView provideNewFolderView(NewFolderActivity newFolderActivity) {
        return newFolderActivity;
    }
}
