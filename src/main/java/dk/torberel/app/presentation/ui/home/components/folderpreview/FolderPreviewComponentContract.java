package dk.torberel.app.presentation.ui.home.components.folderpreview;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FolderPreviewComponentContract {
}
