package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FolderInfoComponentContract {
}
