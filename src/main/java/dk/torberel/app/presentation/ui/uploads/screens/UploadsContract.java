package dk.torberel.app.presentation.ui.uploads.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface UploadsContract {
}
