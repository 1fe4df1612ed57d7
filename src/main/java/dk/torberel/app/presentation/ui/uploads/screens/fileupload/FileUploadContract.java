package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FileUploadContract {
}
