package dk.torberel.app.presentation.ui.mail.folder.newfolders;

/**
 * The folder screen as the list of all folders sees it: the user confirms the folders picked.
 */
public interface NewFolderAllView {
    void confirmSelection();
}
