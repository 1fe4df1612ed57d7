package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFolderViewFactory implements g.a.b<NewFolderView> {
    /**
     * The module's result is discarded. The returned view is always the activity argument itself.
     */
    public static NewFolderView provideNewFolderView(NewFolderModule newFolderModule, NewFolderActivity newFolderActivity) {
        newFolderModule.provideNewFolderView(newFolderActivity);
        g.a.d_2.c(newFolderActivity);
        return newFolderActivity;
    }
}
