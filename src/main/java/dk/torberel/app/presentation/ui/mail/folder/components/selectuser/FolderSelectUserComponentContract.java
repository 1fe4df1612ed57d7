package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FolderSelectUserComponentContract {
}
