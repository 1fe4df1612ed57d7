package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFolderViewFactory implements dagger.internal.Factory<NewFolderView> {
    /**
     * The module's result is discarded. The returned view is always the activity argument itself.
     */
    public static NewFolderView provideNewFolderView(NewFolderModule newFolderModule, NewFolderActivity newFolderActivity) {
        newFolderModule.provideNewFolderView(newFolderActivity);
        dagger.internal.Preconditions.checkNotNullFromProvides(newFolderActivity);
        return newFolderActivity;
    }
}
