package dk.torberel.app.presentation.ui.mail.folder.components;

/**
 * The folder list component's presenter as the graph binds it.
 */
public interface FoldersComponentPresenter extends FoldersComponentContract {
}
