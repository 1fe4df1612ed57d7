package dk.torberel.app.presentation.ui.mail.folder.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FoldersComponentPresenter {
}
