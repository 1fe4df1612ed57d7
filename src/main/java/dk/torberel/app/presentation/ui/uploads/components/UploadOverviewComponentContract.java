package dk.torberel.app.presentation.ui.uploads.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface UploadOverviewComponentContract {
}
