package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;

public final class NewFolderActivityFactory {
    /**
     * Always hands out the activity held by the module, after checkNotNullFromProvides on it.
     */
    public static NewFolderActivity provideActivity(NewFolderModule newFolderModule) {
        NewFolderActivity activity = newFolderModule.getActivity();
        dagger.internal.Preconditions.checkNotNullFromProvides(activity);
        return activity;
    }
}
