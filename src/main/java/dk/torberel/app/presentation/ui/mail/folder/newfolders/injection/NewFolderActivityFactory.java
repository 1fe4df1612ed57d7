package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;

public final class NewFolderActivityFactory implements g.a.b<NewFolderActivity> {
    /**
     * Always hands out the activity held by the module, after passing it through g.a.d_2.c.
     */
    public static NewFolderActivity provideActivity(NewFolderModule newFolderModule) {
        NewFolderActivity activity = newFolderModule.getActivity();
        g.a.d_2.c(activity);
        return activity;
    }
}
