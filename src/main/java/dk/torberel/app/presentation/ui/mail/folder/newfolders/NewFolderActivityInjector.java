/*
 * Writes the given presenter straight into the activity's presenter field, which this package can
 * reach.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

public final class NewFolderActivityInjector {
    public static final void injectPresenter(NewFolderActivity newFolderActivity, NewFolderPresenter newFolderPresenter) {
        newFolderActivity.presenter = newFolderPresenter;
    }
}
