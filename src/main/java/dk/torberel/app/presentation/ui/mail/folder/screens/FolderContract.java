package dk.torberel.app.presentation.ui.mail.folder.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FolderContract {
}
