/*
 * Returns the passed activity as the NewFolderView after a not-null check; the module call's
 * result is discarded, so the module's own field plays no part.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFolderViewFactory {
    public static NewFolderView provideNavigator(NewFolderModule newFolderModule, NewFolderActivity newFolderActivity) {
        newFolderModule.provideNewFolderView(newFolderActivity);
        dagger.internal.Preconditions.checkNotNullFromProvides(newFolderActivity);
        return newFolderActivity;
    }
}
