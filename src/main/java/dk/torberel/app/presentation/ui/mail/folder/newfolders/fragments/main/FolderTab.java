/*
 * Two tab values passed to selectTab and highlightTab on the presenter and to setTab on the view.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

public enum FolderTab
{
    MyFolders,
    SharedFolders
}
